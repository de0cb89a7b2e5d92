package network.request;

import attributes.ApplicationPlugin;

import coroutine.CoroutineScope;

import http.LogCategory;
import http.Message;
import http.RequestUrl;

import kotlin.coroutines.CoroutineContext;

/**
 * A request as seen inside a call: a message that also acts as a coroutine scope.
 */
public interface HttpRequestContext extends Message, CoroutineScope {
   ApplicationPlugin getAttributes();

   @Override
   CoroutineContext getCoroutineContext();

   LogCategory getMethod();

   RequestUrl getUrl();
}
