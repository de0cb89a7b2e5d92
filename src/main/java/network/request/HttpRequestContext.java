/*
 * Read-only view of a request: headers from HttpMessage, attributes, method and URL, and a
 * coroutine context.
 */
package network.request;

import io.ktor.util.Attributes;

import kotlinx.coroutines.CoroutineScope;

import io.ktor.http.HttpMethod;
import io.ktor.http.HttpMessage;
import io.ktor.http.Url;

import kotlin.coroutines.CoroutineContext;

public interface HttpRequestContext extends HttpMessage, CoroutineScope {
   Attributes getAttributes();

   @Override
   CoroutineContext getCoroutineContext();

   HttpMethod getMethod();

   Url getUrl();
}
