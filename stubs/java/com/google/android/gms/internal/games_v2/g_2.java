package com.google.android.gms.internal.games_v2;

/** Stand-in for Play Games v2's games-service interface (not served). */
public interface g_2 {
}
