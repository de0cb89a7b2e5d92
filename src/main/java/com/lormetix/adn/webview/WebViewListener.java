package com.lormetix.adn.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/** Listener of a web view host's chrome: progress of the page. */
public interface WebViewListener {
    void onProgress(int newProgress);

    /** Page events of a web view host. */
    interface Callback {
        boolean onFileChooser(ValueCallback callback, Intent intent);

        void onPageStartedLog(String url);

        void onPageFinished(String url);

        void onPageError(String url);

        void onDismiss();

        void onRenderGone();

        void onDestroy();

        void onUrlChanged(String url);

        void onPageStarted(String url, Bitmap icon);

        void onReceivedError(int errorCode, String description, String failingUrl);

        void onProgress(int newProgress);

        void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);
    }
}
