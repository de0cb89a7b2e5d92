// Stands in for an obfuscated helper class of Google's measurement library (not served); the ad
// renderer calls its h() to embed a web view: it is put, full size, into the renderer's own
// WebViewHolder.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MraidLogTags;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.WebViewHolder;

public final class z3_2 {
    private z3_2() {}

    public static View h(Context context, WebView webView, MraidLogTags config) {
        WebViewHolder holder = new WebViewHolder(context, webView);
        if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
        holder.addView(webView, new ViewGroup.LayoutParams(-1, -1));
        return holder;
    }
}
