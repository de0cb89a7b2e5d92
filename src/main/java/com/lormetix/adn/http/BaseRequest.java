package com.lormetix.adn.http;

/** An HTTP request: URL, method and body. */
public class BaseRequest {
    public enum Method2 {
        GET,
        POST
    }

    private final String url;
    private final Method2 method;
    private final byte[] body;

    public BaseRequest(String url, Method2 method, byte[] body) {
        this.url = url;
        this.method = method == null ? Method2.GET : method;
        this.body = body;
    }

    public String getUrl() {
        return url;
    }

    public Method2 getMethod() {
        return method;
    }

    public byte[] getBody() {
        return body;
    }
}
