package com.google.android.gms.internal.games_v2;

/** Stand-in for Play Games v2's sign-in states (not served). */
public enum q_2 {
    AUTHENTICATED, AUTHENTICATION_FAILED
}
