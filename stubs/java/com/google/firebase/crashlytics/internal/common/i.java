package com.google.firebase.crashlytics.internal.common;

/** Stand-in for a Crashlytics internal (not served): {@code a} would persist the new session id; here it keeps nothing. */
public final class i {
    private i() {
    }

    public static void a(Object fileStore, Object sessionFile, String sessionId) {
    }
}
