package com.google.firebase.crashlytics.internal.common;

/** Stand-in for an obfuscated Crashlytics internal (not served): its controller {@code f} and whether it passes the token ({@code e}). */
public class j_2 {
    public CrashlyticsController f = new CrashlyticsController();
    public boolean e;
}
