/*
 * Keeps all interception behaviour of its parent, and answers true to every render-process-gone
 * notification.
 */
package com.lormetix.adn.webview;

import android.webkit.RenderProcessGoneDetail;

public class RenderCrashTolerantClient extends InterceptingWebViewClient {
    public RenderCrashTolerantClient(WebViewHost webView, com.lormetix.adn.response.AdResponse2 config) {
        super(webView, config);
    }

    @Override
    public boolean onRenderProcessGone(RenderProcessGoneDetail detail) {
        return true;
    }
}
