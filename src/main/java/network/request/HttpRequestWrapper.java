/*
 * Request view tied to a client call. Method, URL, headers and attributes are copied from an
 * HttpRequestData when it is built, while the coroutine context always comes from the call.
 */
package network.request;

import io.ktor.util.Attributes;

import io.ktor.client.call.HttpClientCall;

import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;

import kotlin.coroutines.CoroutineContext;

public final class HttpRequestWrapper implements HttpRequestContext {
   public final HttpMethod method;
   public final Attributes attributes;
   public final HttpClientCall scope;
   public final Url url;
   public final Headers body;

   public HttpRequestWrapper(HttpClientCall call, HttpRequestData requestData) {
      this.scope = call;
      this.method = requestData.method;
      this.url = requestData.url;
      // The field named body holds the request headers.
      this.body = requestData.headers;
      this.attributes = requestData.attributes;
   }

   @Override
   public final Headers getHeaders() {
      return this.body;
   }

   @Override
   public final Attributes getAttributes() {
      return this.attributes;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      // Read from the call on each access rather than stored here.
      return this.scope.getCoroutineContext();
   }

   @Override
   public final HttpMethod getMethod() {
      return this.method;
   }

   @Override
   public final Url getUrl() {
      return this.url;
   }
}
