package com.google.firebase.crashlytics.internal.common;

/** Stand-in for Crashlytics' sessions subscriber (not served): its data collection switch {@code a} is off. */
public class CrashlyticsAppQualitySessionsSubscriber {
    public final DataCollection a = new DataCollection();

    public static class DataCollection {
        public boolean isAutomaticDataCollectionEnabled() {
            return false;
        }
    }
}
