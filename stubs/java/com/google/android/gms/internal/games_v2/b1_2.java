package com.google.android.gms.internal.games_v2;

/** Stand-in for Play Games v2's failure hook (not served): nothing is recorded. */
public final class b1_2 {
    public static void d(Exception e) {
    }
}
