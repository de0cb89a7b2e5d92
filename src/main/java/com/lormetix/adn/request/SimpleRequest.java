package com.lormetix.adn.request;

import com.lormetix.adn.http.HttpRequest;

/** A plain request for a resource (no service fields). */
public class SimpleRequest extends HttpRequest {
    public SimpleRequest(String url, Method2 method, byte[] body) {
        super(url, method, body);
    }
}
