package com.lormetix.adn.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Pair;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.InputStream;

/**
 * The Android client of a web view host: passes the page events to the client set on the host
 * ({@link #events}) and leaves requests, start/finish work and URL overrides to subclasses.
 */
public class BaseWebViewClient extends WebViewClient {
    public final WebViewHost host;
    public final com.lormetix.adn.response.AdResponse2 config;
    /** The host's client; null until one is set. */
    public volatile WebViewListener.Callback events;

    public BaseWebViewClient(WebViewHost host, com.lormetix.adn.response.AdResponse2 config) {
        this.host = host;
        this.config = config;
    }

    /** A response for the URL as (mime type, body stream), or null to load it from the network. */
    public Pair interceptRequest(Uri url) {
        return null;
    }

    /** Runs when a page has finished loading. */
    public void loadDefaultUrl() {
    }

    /** Runs when a page starts loading. */
    public void loadStartUrl() {
    }

    /** True keeps the web view from loading the URL itself. */
    public boolean shouldOverrideUrl(String url) {
        return false;
    }

    /** Called with the client when the host attaches it to its web view. */
    public void setDelegate(WebViewClient webViewClient) {
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Pair cached = interceptRequest(request.getUrl());
        if (cached == null) {
            return null;
        }
        return new WebResourceResponse((String) cached.first, "UTF-8", (InputStream) cached.second);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String url = request.getUrl().toString();
        WebViewListener.Callback cb = events;
        if (cb != null) {
            cb.onUrlChanged(url);
        }
        return shouldOverrideUrl(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebViewListener.Callback cb = events;
        if (cb != null) {
            cb.onUrlChanged(url);
            cb.onPageStarted(url, favicon);
        }
        loadStartUrl();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loadDefaultUrl();
        WebViewListener.Callback cb = events;
        if (cb != null) {
            cb.onPageFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        WebViewListener.Callback cb = events;
        if (cb != null && request.isForMainFrame()) {
            String url = request.getUrl().toString();
            cb.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()), url);
            cb.onPageError(url);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        WebViewListener.Callback cb = events;
        if (cb != null) {
            cb.onHttpError(view, request, errorResponse);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, android.webkit.RenderProcessGoneDetail detail) {
        WebViewListener.Callback cb = events;
        if (cb != null) {
            cb.onRenderGone();
        }
        return onRenderProcessGone(detail);
    }

    /** True when the loss of the render process is handled; false lets the app crash. */
    public boolean onRenderProcessGone(android.webkit.RenderProcessGoneDetail detail) {
        return false;
    }
}
