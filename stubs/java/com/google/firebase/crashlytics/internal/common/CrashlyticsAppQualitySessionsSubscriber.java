package com.google.firebase.crashlytics.internal.common;

/** Stand-in for Crashlytics' sessions subscriber (not served): its data collection switch {@code a} is off. */
public class CrashlyticsAppQualitySessionsSubscriber {
    public final DataCollection a = new DataCollection();
    /** The session id store: file store {@code a}, file name {@code b}, last session id {@code c}. */
    public final Store b = new Store();

    public static class Store {
        public Object a;
        public Object b;
        public String c;
    }

    public static class DataCollection {
        public boolean isAutomaticDataCollectionEnabled() {
            return false;
        }
    }
}
