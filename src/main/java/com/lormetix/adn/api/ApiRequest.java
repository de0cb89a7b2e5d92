package com.lormetix.adn.api;

import com.lormetix.adn.http.HttpRequest;

/** A request to the ad service or a tracker. */
public class ApiRequest extends HttpRequest {
    public ApiRequest(String url, Method2 method, byte[] body) {
        super(url, method, body);
    }
}
