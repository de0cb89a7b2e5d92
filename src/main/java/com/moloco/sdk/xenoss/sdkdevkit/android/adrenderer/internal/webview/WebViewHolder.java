/*
 * Uses a FrameLayout that holds one WebView reference. When the layout leaves the window, it
 * detaches that WebView from whatever parent it has at that moment. This frees the WebView to be
 * added to another container later, which addView would otherwise refuse. Touches are reported to
 * DetectTouchUtils before normal dispatch, and measuring uses FrameLayout's own logic.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

/**
 * FrameLayout that removes the held WebView from its parent when it is detached from the window.
 */
public final class WebViewHolder extends FrameLayout {
    public final WebView webView;

    public WebViewHolder(Context context, WebView webView) {
        super(context);
        this.webView = webView;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The parent is read at detach time. It may be this holder or another ViewGroup the
        // WebView was moved into.
        View view = this.webView;
        ViewParent parent = view.getParent();
        ViewGroup group;
        // A WebView with no parent, or with a parent that is not a ViewGroup, is left as it is.
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            group.removeView(view);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // The touch is reported with this holder as the view, then dispatched as usual.
        DetectTouchUtils.viewOnTouch("com.moloco", this, me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement always falls through to FrameLayout's onMeasure.
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
