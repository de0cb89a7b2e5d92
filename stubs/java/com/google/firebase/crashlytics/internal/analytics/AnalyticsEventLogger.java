package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' analytics event logger (firebase-crashlytics, not served), shrunk-build method name. */
public interface AnalyticsEventLogger {
    void i(Bundle bundle);
}
