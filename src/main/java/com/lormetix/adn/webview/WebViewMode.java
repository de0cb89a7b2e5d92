package com.lormetix.adn.webview;

/** How a web view host is set up: DEFAULT for ad pages, PLAIN_H5 for a plain page such as a landing page. */
public enum WebViewMode {
    DEFAULT,
    PLAIN_H5
}
