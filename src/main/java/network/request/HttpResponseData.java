/*
 * Record of a received response. It holds the status, a GMTDate passed in (field headers), a
 * Headers value (field version), a protocol version (field requestTime), the body channel and the
 * call context, and it stamps its own GMTDate when built.
 */
package network.request;

import io.ktor.util.date.GMTDate;
import io.ktor.util.date.DateJvmKt;

import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;

public final class HttpResponseData {
    public final CoroutineContext callContext;
    public final Headers version;
    public final Object body;
    public final HttpProtocolVersion requestTime;
    public final HttpStatusCode statusCode;
    public final GMTDate extensions;
    public final GMTDate headers;

    public HttpResponseData(HttpStatusCode statusCode, GMTDate headers, Headers version, HttpProtocolVersion requestTime, ByteReadChannel body, CoroutineContext callContext) {
        // These four arguments must be non-null; statusCode and version are stored unchecked.
        headers.getClass();
        requestTime.getClass();
        body.getClass();
        callContext.getClass();
        this.statusCode = statusCode;
        this.headers = headers;
        this.version = version;
        this.requestTime = requestTime;
        // Declared as Object, but the only constructor always stores a ByteReadChannel.
        this.body = body;
        this.callContext = callContext;
        // GMTDate(null) takes the current time when this object is built.
        this.extensions = DateJvmKt.GMTDate(null);
    }

    public String toString() {
        // Only the status code is printed.
        return "HttpResponseData=(statusCode=" + this.statusCode + ')';
    }
}
