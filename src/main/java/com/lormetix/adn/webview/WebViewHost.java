/*
 * A web view that ad code can embed: settings, clients and listeners, JavaScript bridging,
 * loading, history and lifecycle calls, and the Android view placed in layouts.
 */
package com.lormetix.adn.webview;

import android.view.View;

import com.lormetix.adn.webclient.WebViewClientDelegate;

public interface WebViewHost extends UniWebViewCore {
    HandlerIdMap getSettings();

    void setListener(WebViewListener listener);

    void setClient(WebViewClientDelegate client);

    void setJavaScriptEnabled(boolean enabled);

    void addJavascriptInterface(Object javascriptInterface, String interfaceName);

    void destroy();

    void setCacheEnabled(boolean enabled);

    /**
     * FullscreenWebAd adds this view to its layout, and InterceptingWebViewClient registers
     * interfaces only when it is an android WebView.
     */
    View getView();

    void setDomStorageEnabled(boolean enabled);

    boolean canGoBack();

    void setVerticalScrollEnabled(boolean enabled);

    void setHorizontalScrollEnabled(boolean enabled);

    void goBack();

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    void loadUrl(String url);

    void onPause();

    void onResume();

    void setFocusable(boolean focusable);

    void setFocusableInTouchMode(boolean focusableInTouchMode);
}
