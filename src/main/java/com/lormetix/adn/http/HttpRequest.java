package com.lormetix.adn.http;

/** A request sent with a JSON (or empty) body. */
public class HttpRequest extends BaseRequest {
    public HttpRequest(String url, Method2 method, byte[] body) {
        super(url, method, body);
    }

    /** Sent once more when the first attempt gets no answer. */
    public boolean retry;
    /** Whether an answer may come from the HTTP cache. */
    public boolean cacheEnabled = true;

    public HttpRequest setRetry(boolean retry) {
        this.retry = retry;
        return this;
    }

    public HttpRequest setCacheEnabled(boolean enabled) {
        this.cacheEnabled = enabled;
        return this;
    }
}
