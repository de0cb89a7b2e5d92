package com.lormetix.adn.webview;

import android.webkit.WebSettings;

/** The settings of a web view host's page. */
public class HandlerIdMap {
    public final WebSettings settings;

    public HandlerIdMap(WebSettings settings) {
        this.settings = settings;
    }
}
