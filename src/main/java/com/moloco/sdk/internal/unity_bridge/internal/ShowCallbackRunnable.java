package com.moloco.sdk.internal.unity_bridge.internal;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAd;

/** Tells the engine a show event: kind 2 shown, 0 hidden, 1 clicked. */
public final class ShowCallbackRunnable implements Runnable {
    public final MolocoUnityShowCallback callback;
    public final MolocoAd ad;
    public final int kind;

    public ShowCallbackRunnable(MolocoUnityShowCallback callback, MolocoAd ad, int kind) {
        this.callback = callback;
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                callback.onAdHidden(ad.getAdUnitId());
                break;
            case 1:
                callback.onAdClicked(ad.getAdUnitId());
                break;
            default:
                callback.onAdShowSuccess(ad.getAdUnitId());
                break;
        }
    }
}
