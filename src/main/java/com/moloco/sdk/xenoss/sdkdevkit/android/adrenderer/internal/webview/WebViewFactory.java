/*
 * Builds the Android view that hosts a WebView, with the branch chosen by variant. Variant 0 wraps
 * the WebView in a new full-size FrameLayout. Any other variant returns an i0_2 built from the
 * WebView with 1.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.i0_2;

import kotlin.jvm.functions.Function1;

/**
 * Both branches use the same stored WebView, so any returned view takes over that one instance.
 */
public final class WebViewFactory implements Function1 {
    public final int variant;
    public final WebView $webView;

    public WebViewFactory(WebView view, int variant) {
        this.variant = variant;
        $webView = view;
    }

    @Override
    public final Object invoke(Object o) {
        switch (variant) {
            case 0:
                {
                    // Wraps the WebView in a full-size FrameLayout with a transparent background
                    Context context = (Context) o;
                    ViewGroup group = new FrameLayout(context);
                    WebView webView = this.$webView;
                    webView.setBackgroundColor(0);
                    // 0 is View.VISIBLE. It is set here in case the WebView was hidden before
                    // being hosted.
                    webView.setVisibility(0);
                    // ViewGroup.addView throws IllegalStateException if the WebView still has a
                    // parent, so it must be detached from any earlier container before this runs.
                    group.addView(webView, new ViewGroup.LayoutParams(-1, -1));
                    return group;
                }
            default:
                {
                    return new i0_2(this.$webView, 1);
                }
        }
    }
}
