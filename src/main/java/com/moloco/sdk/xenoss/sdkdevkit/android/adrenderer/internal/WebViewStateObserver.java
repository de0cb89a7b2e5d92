package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Follows whether an ad's web view has finished loading its page. */
public final class WebViewStateObserver {
    /** The web view's loaded flag: live for the renderer's web views, else a fixed true. */
    public StateFlow observe(WebView webView) {
        if (webView instanceof TemplateWebView) return ((TemplateWebView) webView).isLoaded;
        return StateFlowKt.MutableStateFlow(Boolean.TRUE);
    }
}
