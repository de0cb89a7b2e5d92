package com.lormetix.adn.net;

import com.lormetix.adn.http.BaseRequest;
import com.lormetix.adn.http.HttpResponse;

/** Result of a request: an answer (any status), or a failure with a code and the exception. */
public interface HttpCallback {
    void onResponse(BaseRequest request, HttpResponse response);

    void onFailure(BaseRequest request, int errorCode, Exception exception);
}
