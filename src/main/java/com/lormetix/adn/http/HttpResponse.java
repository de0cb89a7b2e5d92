package com.lormetix.adn.http;

import java.nio.charset.StandardCharsets;

/** Status code and body of an HTTP answer. */
public class HttpResponse {
    private final int statusCode;
    private final byte[] body;

    public HttpResponse(int statusCode, byte[] body) {
        this.statusCode = statusCode;
        this.body = body == null ? new byte[0] : body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getCode() {
        return statusCode;
    }

    public String getBody() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public byte[] getBytes() {
        return body;
    }
}
