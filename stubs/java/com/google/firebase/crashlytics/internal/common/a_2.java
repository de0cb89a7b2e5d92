package com.google.firebase.crashlytics.internal.common;

/** Stand-in for Crashlytics' queued report (obfuscated, not served): b is its session id. */
public class a_2 {
    public final Object report;
    public final String b;

    public a_2(Object report, String sessionId) {
        this.report = report;
        this.b = sessionId;
    }
}
