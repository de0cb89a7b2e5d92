package com.lormetix.adn.webview;

/** Runs script in a web view host's page. */
public interface UniWebViewCore {
    void evaluateJavascript(String script);
}
