package com.unity3d.ads.core.domain;

import com.unity3d.ads.core.data.model.InitializationState;

/** Stand-in for a Unity Ads SDK internal not in this build: whether an SDK state lets initialization start (not started yet). */
public class CommonShouldAllowInitialization {
    public static Boolean a(InitializationState state) {
        return state == InitializationState.NOT_INITIALIZED;
    }
}
