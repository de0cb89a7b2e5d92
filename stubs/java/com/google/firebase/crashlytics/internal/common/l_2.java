package com.google.firebase.crashlytics.internal.common;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback;
import com.moloco.sdk.publisher.MolocoAdError;

/**
 * Stand-in for an obfuscated many-role runnable of the shrunk build (filed under Firebase
 * Crashlytics' package, not served). Only role 10, posted by the Moloco unity bridge, is kept: it
 * tells the engine's show callback that the show failed.
 */
public final class l_2 implements Runnable {
    private final int role;
    private final Object callback;
    private final Object error;

    public l_2(int role, Object callback, Object error) {
        this.role = role;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        MolocoAdError e = (MolocoAdError) error;
        ((MolocoUnityShowCallback) callback).onAdShowFailed(e.getAdUnitId(), e.getDescription());
    }
}
