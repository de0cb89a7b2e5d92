package com.lormetix.adn.http;

/** A request sent with a JSON (or empty) body. */
public class HttpRequest extends BaseRequest {
    public HttpRequest(String url, Method2 method, byte[] body) {
        super(url, method, body);
    }
}
