// Stands in for an obfuscated helper class of Google's measurement library (not served); the ad
// renderer calls its h() to embed a web view: it is put, full size, into the renderer's own
// WebViewHolder. X and Y check a script call's argument count.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewHolder;

import java.util.List;

public final class z3_2 {
    private z3_2() {}

    /** Upper-cases a country code in the invariant locale. */
    public static String L(String text) {
        return text == null ? null : text.toUpperCase(java.util.Locale.US);
    }

    public static View h(Context context, WebView webView, MraidLogTags config) {
        WebViewHolder holder = new WebViewHolder(context, webView);
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        holder.addView(webView, new ViewGroup.LayoutParams(-1, -1));
        return holder;
    }

    public static void X(int count, String name, List<?> args) {
        if (args.size() < count) {
            throw new IllegalArgumentException(name + " requires at least " + count + " arguments");
        }
    }

    public static void Y(int count, String name, List<?> args) {
        if (args.size() > count) {
            throw new IllegalArgumentException(name + " requires at most " + count + " arguments");
        }
    }

    /** Lower-cases ASCII text. */
    public static String J(String text) {
        return text == null ? null : text.toLowerCase(java.util.Locale.US);
    }

    /** A colour state list resource (AndroidX core's compat lookup). */
    public static android.content.res.ColorStateList y(Context context, int id) {
        return androidx.core.content.ContextCompat.getColorStateList(context, id);
    }

    /** The web view as a composable: hosted through {@link #h} in the composition. */
    public static void i(WebView webView, app.modifier.UiModifier modifier, MraidLogTags config,
            compose.runtime.ComposerApi composer, int changed) {
        interop.AndroidViewComposables.hostView(context -> h((Context) context, webView, config), modifier, null,
                (compose.runtime.ComposerCore) composer, 0, 6);
    }
}
