package com.google.android.gms.internal.games_v2;

/** Stand-in for Play Games v2's games-service proxy (not served). */
public class e_2 extends a_2 implements g_2 {
}
