package com.google.android.gms.internal.games_v2;

/** Stand-in for a Play Games v2 call owner (not served); only its type is used. */
public class r2_2 {
}
