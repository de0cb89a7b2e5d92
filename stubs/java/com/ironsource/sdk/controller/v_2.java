// Stand-in for an obfuscated ironSource SDK internal (not served): only the calls the shared
// runnable com.google.android.exoplayer2.offline.q_2 and ads.internal.ActionDispatcher make on it;
// it does nothing here.

package com.ironsource.sdk.controller;

public class v_2 {
    public static void b(v_2 x) {
    }

    public static Object d(v_2 controller, com.ironsource.P8 enabled) {
        return null;
    }
}
