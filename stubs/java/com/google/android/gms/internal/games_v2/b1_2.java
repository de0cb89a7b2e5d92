package com.google.android.gms.internal.games_v2;

/** Stand-in for an obfuscated Google Play Games internal (not served): only the members called. */
public final class b1_2 {
    public static void d(Exception e) {
    }
}
