package com.ironsource;

import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;

/**
 * Stand-in for an obfuscated many-role runnable of the shrunk build (filed under the ironSource
 * SDK's package). Only the roles the Moloco unity bridge posts are kept: 8 (the ad could not be
 * created) and 9 (the load failed) tell the engine's load callback that the load failed; 29 (an
 * internal GAM ad's load start) does nothing.
 */
public final class kj_2 implements Runnable {
    private final Object callback;
    private final Object id;
    private final Object error;
    private final int role;

    public kj_2(Object callback, Object id, Object error, int role) {
        this.callback = callback;
        this.id = id;
        this.error = error;
        this.role = role;
    }

    @Override
    public void run() {
        // 29: the GAM adapter's internal ad starts its load; no ad SDK here.
        if (role == 29) return;
        String why = error instanceof MolocoAdError
                ? ((MolocoAdError) error).getDescription()
                : ((MolocoAdError.AdCreateError) error).getDescription();
        ((MolocoUnityLoadCallback) callback).onAdLoadFailed((String) id, why);
    }
}
