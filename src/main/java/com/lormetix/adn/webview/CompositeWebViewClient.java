/*
 * Fans out every web view callback to a list of listeners, calling each one in list order with the
 * same arguments. The listeners are copied at construction into a copy-on-write list, so each loop
 * walks a snapshot and the public list can be changed while events are being dispatched. An
 * exception thrown by one listener stops delivery to the listeners after it.
 */
package com.lormetix.adn.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CompositeWebViewClient implements WebViewListener.Callback {
    /**
     * Public and mutable; a listener added or removed during a dispatch only takes part from the
     * next callback on.
     */
    public final List<WebViewListener.Callback> listeners = new CopyOnWriteArrayList<>();

    public CompositeWebViewClient(List<WebViewListener.Callback> listenerList) {
        // Copies the elements, so later changes to the passed list are not seen; a null list
        // throws here.
        this.listeners.addAll(listenerList);
    }

    @Override
    public boolean onFileChooser(ValueCallback callback, Intent intent) {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onFileChooser(callback, intent);
        }
        // Each listener's return value is ignored, and false is returned once all of them have
        // run.
        return false;
    }

    @Override
    public void onPageStartedLog(String url) {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onPageStartedLog(url);
        }
    }

    @Override
    public void onPageFinished(String url) {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onPageFinished(url);
        }
    }

    @Override
    public void onPageError(String url) {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onPageError(url);
        }
    }

    @Override
    public void onDismiss() {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onDismiss();
        }
    }

    @Override
    public void onRenderGone() {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onRenderGone();
        }
    }

    @Override
    public void onDestroy() {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onDestroy();
        }
    }

    @Override
    public void onUrlChanged(String url) {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onUrlChanged(url);
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap icon) {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onPageStarted(url, icon);
        }
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onReceivedError(errorCode, description, failingUrl);
        }
    }

    @Override
    public void onProgress(int newProgress) {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onProgress(newProgress);
        }
    }

    @Override
    public void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        for (WebViewListener.Callback listener : this.listeners) {
            listener.onHttpError(view, request, errorResponse);
        }
    }
}
