package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

/** Fires a tracker URL. */
public interface TrackingListener {
    void track(String url);
}
