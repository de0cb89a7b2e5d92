package com.google.android.gms.internal.games_v2;

/** Stand-in for Play Games v2's binder descriptor holder (not served). */
public final class x_2 {
    public static final Object a = new Object();

    /** Writes a request into a parcel: nothing to write here. */
    public static void b(android.os.Parcel parcel, Object request) {
    }
}
