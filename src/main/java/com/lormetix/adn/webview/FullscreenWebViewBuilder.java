package com.lormetix.adn.webview;

import android.content.Context;

/** Builds the web view of a full-screen ad screen: no start URL, the ad's settings. */
public class FullscreenWebViewBuilder extends WebViewBuilder {
    public FullscreenWebViewBuilder(Context context, com.lormetix.adn.response.AdResponse2 config, boolean isDebug) {
        super(context, null, isDebug);
        setConfig(config);
    }
}
