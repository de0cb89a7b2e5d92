package com.google.android.gms.internal.games_v2;

/** Stand-in for Play Games v2's client (not served): its bound service. */
public class s2_2 {
    public t2_2 service = new t2_2();
}
