package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import android.content.Context;
import android.view.View;

import com.moloco.sdk.internal.publisher.k1_2;

/**
 * A full-screen template ad: the holder of its ad show listener, told when the ad is shown; its
 * context {@code g}, creative view {@code i}, watermark and the ad view built from them.
 */
public final class j_2 {
    public k1_2 adShowListener;
    public Context g;
    public Object i;
    public Object watermark;
    public View adView;

    public k1_2 getAdShowListener() {
        return adShowListener;
    }

    public Object getWatermark() {
        return watermark;
    }

    public void setAdView(View view) {
        adView = view;
    }

    /** Tells the held listener that the ad was shown, when one is set. */
    public static Object c(j_2 holder) {
        if (holder.adShowListener != null) {
            holder.adShowListener.c();
        }
        return kotlin.Unit.INSTANCE;
    }
}
