package com.lormetix.adn.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.lormetix.adn.webclient.WebViewClientDelegate;

/** A web view host over an Android WebView; its client serves the ads' cached page resources. PLAIN_H5 pages survive a lost render process. */
public class DefaultWebViewHost implements WebViewHost {
    public final WebView webView;
    public final String url;
    public final boolean debug;
    public final WebViewMode mode;
    public final BaseWebViewClient client;
    public WebViewListener listener;
    public final com.lormetix.adn.response.AdResponse2 config;

    public DefaultWebViewHost(com.lormetix.adn.response.AdResponse2 config, Context context, String url, boolean debug, WebViewMode mode) {
        this.config = config;
        this.webView = new WebView(context);
        this.url = url;
        this.debug = debug;
        this.mode = mode;
        this.client = mode == WebViewMode.PLAIN_H5 ? new RenderCrashTolerantClient(this, config) : new InterceptingWebViewClient(this, config);
        this.webView.setWebViewClient(this.client);
        this.client.setDelegate(this.client);
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                WebViewListener l = DefaultWebViewHost.this.listener;
                if (l != null) {
                    l.onProgress(newProgress);
                }
                WebViewListener.Callback cb = DefaultWebViewHost.this.client.events;
                if (cb != null) {
                    cb.onProgress(newProgress);
                }
            }
        });
        this.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public HandlerIdMap getSettings() {
        return new HandlerIdMap(webView.getSettings());
    }

    @Override
    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    @Override
    public void setClient(WebViewClientDelegate client) {
        // The page events go to the screen's client and to the ad's page-event reports.
        this.client.events = config == null ? client
                : new CompositeWebViewClient(java.util.Arrays.asList(client, new ReportingWebViewClient(config)));
    }

    @Override
    public void setJavaScriptEnabled(boolean enabled) {
        webView.getSettings().setJavaScriptEnabled(enabled);
    }

    @Override
    public void addJavascriptInterface(Object javascriptInterface, String interfaceName) {
        webView.addJavascriptInterface(javascriptInterface, interfaceName);
    }

    @Override
    public void destroy() {
        WebViewListener.Callback cb = client.events;
        if (cb != null) {
            cb.onDestroy();
        }
        webView.destroy();
    }

    @Override
    public void setCacheEnabled(boolean enabled) {
        webView.getSettings().setCacheMode(enabled ? android.webkit.WebSettings.LOAD_DEFAULT : android.webkit.WebSettings.LOAD_NO_CACHE);
    }

    @Override
    public View getView() {
        return webView;
    }

    @Override
    public void setDomStorageEnabled(boolean enabled) {
        webView.getSettings().setDomStorageEnabled(enabled);
    }

    @Override
    public boolean canGoBack() {
        return webView.canGoBack();
    }

    @Override
    public void setVerticalScrollEnabled(boolean enabled) {
        webView.setVerticalScrollBarEnabled(enabled);
    }

    @Override
    public void setHorizontalScrollEnabled(boolean enabled) {
        webView.setHorizontalScrollBarEnabled(enabled);
    }

    @Override
    public void goBack() {
        webView.goBack();
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void setFocusable(boolean focusable) {
        webView.setFocusable(focusable);
    }

    @Override
    public void setFocusableInTouchMode(boolean focusableInTouchMode) {
        webView.setFocusableInTouchMode(focusableInTouchMode);
    }

    @Override
    public void evaluateJavascript(String script) {
        webView.evaluateJavascript(script, null);
    }
}
