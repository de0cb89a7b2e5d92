package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;

/** Tells the engine an ad unit is loaded; kind 0: an already loaded cached ad, 1: a fresh load. */
public final class LoadCallbackRunnable implements Runnable {
    public final MolocoUnityLoadCallback callback;
    public final String adUnitId;
    public final int kind;

    public LoadCallbackRunnable(MolocoUnityLoadCallback callback, String adUnitId, int kind) {
        this.callback = callback;
        this.adUnitId = adUnitId;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onAdLoadSuccess(adUnitId);
    }
}
