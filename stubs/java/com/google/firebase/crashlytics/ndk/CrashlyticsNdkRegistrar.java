package com.google.firebase.crashlytics.ndk;

/** Stand-in for Firebase Crashlytics (not served): the NDK registrar; it has no native component to create. */
public class CrashlyticsNdkRegistrar {
    public static Object a(CrashlyticsNdkRegistrar registrar, com.google.android.gms.internal.measurement.y3_2 container) {
        return null;
    }
}
