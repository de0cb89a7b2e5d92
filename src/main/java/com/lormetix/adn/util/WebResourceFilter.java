package com.lormetix.adn.util;

import android.text.TextUtils;

import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.http.BaseRequest;
import com.lormetix.adn.http.HttpRequest;

/** Calls a notice URL (GET, result not needed). */
public final class WebResourceFilter {
    private WebResourceFilter() {
    }

    /** {@code onlyHttp}: URLs that aren't http(s) are dropped. */
    public static void requestUrl(String url, boolean onlyHttp) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (onlyHttp && !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        HttpClient.getInstance().send(new HttpRequest(url, BaseRequest.Method2.GET, null));
    }
}
