package com.lormetix.adn.client;

import com.lormetix.adn.http.HttpRequest;

import org.json.JSONObject;

/**
 * Result of a service request: onSuccess for an answer with ret 0, onResponse for any other
 * answer (code = its ret, or the HTTP status when it has none), onError when no answer came.
 */
public interface RequestCallback {
    void onSuccess(HttpRequest request, JSONObject response);

    void onError(HttpRequest request, int errorCode, Exception error);

    void onResponse(HttpRequest request, int errorCode, JSONObject response);
}
