package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** A VAST ad being shown: its show listener, told of the ad's UI events. */
public final class s_2 {
    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2 adShowListener;

    public com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2 getAdShowListener() {
        return adShowListener;
    }
}
