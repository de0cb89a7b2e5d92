package network.request;

import date.Timestamp;
import date.Timestamps;

import http.HeaderList;
import http.ProtocolVersion;
import http.StatusCode;

import io.ktor.utils.io.t_2;

import kotlin.coroutines.CoroutineContext;

/**
 * The names don't follow the contents: headers and extensions hold Timestamps, and version holds
 * the HeaderList argument.
 */
public final class HttpResponseData {
    public final CoroutineContext callContext;
    public final HeaderList version;
    public final Object body;
    public final ProtocolVersion requestTime;
    public final StatusCode statusCode;
    public final Timestamp extensions;
    public final Timestamp headers;

    public HttpResponseData(StatusCode statusCode, Timestamp headers, HeaderList version, ProtocolVersion requestTime, t_2 body, CoroutineContext callContext) {
        // statusCode and version are not null-checked; the other arguments throw on null.
        headers.getClass();
        requestTime.getClass();
        body.getClass();
        callContext.getClass();
        this.statusCode = statusCode;
        this.headers = headers;
        this.version = version;
        this.requestTime = requestTime;
        this.body = body;
        this.callContext = callContext;
        // extensions is created fresh for each response and is independent of the arguments.
        this.extensions = Timestamps.create(null);
    }

    public String toString() {
        return "HttpResponseData=(statusCode=" + this.statusCode + ')';
    }
}
