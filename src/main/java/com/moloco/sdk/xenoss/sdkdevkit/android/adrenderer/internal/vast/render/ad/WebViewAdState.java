package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** Ad state: WebView. */
public final class WebViewAdState extends AdState {
    public static final WebViewAdState INSTANCE = new WebViewAdState();
}
