package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.internal.publisher.k1_2;

/** A renderer's holder of the ad show listener, told when the ad is shown. */
public final class j_2 {
    public k1_2 adShowListener;

    public k1_2 getAdShowListener() {
        return adShowListener;
    }

    /** Tells the held listener that the ad was shown, when one is set. */
    public static Object c(j_2 holder) {
        if (holder.adShowListener != null) {
            holder.adShowListener.c();
        }
        return kotlin.Unit.INSTANCE;
    }
}
