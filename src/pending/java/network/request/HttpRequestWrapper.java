package network.request;

import attributes.ApplicationPlugin;

import client.ClientCall;

import http.HeaderList;
import http.LogCategory;
import http.MessageHeaders;
import http.RequestUrl;

import kotlin.coroutines.CoroutineContext;

/**
 * Wraps a call and one request's data. Method, url, headers and attributes are copied into fields
 * once, at construction.
 */
public final class HttpRequestWrapper implements HttpRequestContext {
   public final LogCategory method;
   public final ApplicationPlugin attributes;
   public final ClientCall scope;
   public final RequestUrl url;
   public final HeaderList body;

   public HttpRequestWrapper(ClientCall call, HttpRequestData requestData) {
      this.scope = call;
      this.method = requestData.method;
      this.url = requestData.url;
      // The request's headers are what getBody returns.
      this.body = requestData.headers;
      this.attributes = requestData.attributes;
   }

   @Override
   public final MessageHeaders getBody() {
      return this.body;
   }

   @Override
   public final ApplicationPlugin getAttributes() {
      return this.attributes;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      // The context is read from the call on each access rather than stored.
      return this.scope.getCoroutineContext();
   }

   @Override
   public final LogCategory getMethod() {
      return this.method;
   }

   @Override
   public final RequestUrl getUrl() {
      return this.url;
   }
}
