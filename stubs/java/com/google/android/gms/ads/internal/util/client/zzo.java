package com.google.android.gms.ads.internal.util.client;

/** Stand-in for Google Mobile Ads' internal logger (not served). */
public final class zzo {
    public static void zzh(String message, Throwable t) {
        android.util.Log.w("Ads", message, t);
    }

    public static void zze(String message) {
        android.util.Log.e("Ads", message);
    }
}
