// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package com.google.android.gms.internal.measurement;

/** A flag-snapshot check before flags are read (no flag server here: nothing to do). */
public final class w7 {
    private w7() {
    }

    public static void b() {
    }
}
