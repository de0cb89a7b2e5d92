package com.google.firebase.crashlytics.internal;

/** Stand-in for Firebase Crashlytics (not served): the native crash component. */
public interface CrashlyticsNativeComponent {
}
