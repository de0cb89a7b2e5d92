package com.lormetix.adn.webclient;

import com.lormetix.adn.webview.WebViewListener;

/** A client a screen sets on its web view host; the host passes it the page events. */
public interface WebViewClientDelegate extends WebViewListener.Callback {
}
