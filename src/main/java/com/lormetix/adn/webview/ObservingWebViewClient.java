package com.lormetix.adn.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.lormetix.adn.webclient.WebViewClientDelegate;

/** A client that ignores every page event; subclasses override the events they watch. */
public class ObservingWebViewClient implements WebViewClientDelegate {
    @Override
    public boolean onFileChooser(ValueCallback callback, Intent intent) {
        return false;
    }

    @Override
    public void onPageStartedLog(String url) {
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageError(String url) {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onRenderGone() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onUrlChanged(String url) {
    }

    @Override
    public void onPageStarted(String url, Bitmap icon) {
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onProgress(int newProgress) {
    }

    @Override
    public void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }
}
