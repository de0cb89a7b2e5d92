package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.zzff;

/** Stand-in for Firebase Analytics (not served): it only keeps the measurement task queue it is built on. */
public final class FirebaseAnalytics {
    private final zzff queue;

    public FirebaseAnalytics(zzff queue) {
        this.queue = queue;
    }

    public static zzff zza(FirebaseAnalytics analytics) {
        return analytics.queue;
    }
}
