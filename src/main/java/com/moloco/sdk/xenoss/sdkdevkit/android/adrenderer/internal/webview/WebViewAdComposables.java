package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

/** Shared values of the web view ad screens: the close/skip button's margin in dp. */
public final class WebViewAdComposables {
    public static final float buttonMargin = 12f;

    private WebViewAdComposables() {}
}
