package com.lormetix.adn.httpcore;

import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.http.HttpResponse;

/** Result of a request: an answer (any status) or the exception that stopped it. */
public interface ResponseCallback {
    void onResponse(HttpRequest request, HttpResponse response);

    void onFailure(HttpRequest request, Exception exception);
}
