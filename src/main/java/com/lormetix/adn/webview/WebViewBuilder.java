/*
 * Collects context, URL, debug flag, config and mode, then creates a DefaultWebViewHost from them;
 * each build call creates a new host.
 */
package com.lormetix.adn.webview;

import android.content.Context;

public class WebViewBuilder {
    public final Context context;
    public String url;
    public com.lormetix.adn.response.AdResponse2 clientConfig;
    public final boolean debug;

    public WebViewMode mode = WebViewMode.DEFAULT;

    public WebViewBuilder(Context context, String url, boolean isDebug) {
        this.context = context;
        this.debug = isDebug;
        this.url = url;
    }

    public WebViewHost build() {
        return new DefaultWebViewHost(this.clientConfig, this.context, this.url, this.debug, this.mode);
    }

    public WebViewBuilder setMode(WebViewMode mode) {
        // Null is ignored, so the mode keeps DEFAULT or the last value set.
        if (mode != null) {
            this.mode = mode;
        }
        return this;
    }

    public WebViewBuilder setConfig(com.lormetix.adn.response.AdResponse2 config) {
        this.clientConfig = config;
        return this;
    }
}
