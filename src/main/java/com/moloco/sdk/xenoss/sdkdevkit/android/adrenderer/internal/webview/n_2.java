package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The MRAID web view's page parameters, handed to the page builder with its assets. */
public final class n_2 {
    /** The full-screen ad's view: its creative view (when it is one) filling a frame. */
    public static View a(Context context, Object creativeView) {
        FrameLayout frame = new FrameLayout(context);
        if (creativeView instanceof View) {
            frame.addView((View) creativeView);
        }
        return frame;
    }
}
