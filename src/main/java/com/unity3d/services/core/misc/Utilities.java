package com.unity3d.services.core.misc;

import android.util.Log;

/** Small helpers of the SDK. */
public final class Utilities {
    private Utilities() {
    }

    /** Runs a call into the game's listener; what the game's code throws is logged, not passed on. */
    public static void wrapCustomerListener(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            Log.e("UnityAds", "Exception in a listener of the game", e);
        }
    }
}
