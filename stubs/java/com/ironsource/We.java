// Stand-in for an obfuscated ironSource SDK internal (not served): only the calls the shared
// runnable com.google.android.exoplayer2.offline.q_2 and ads.internal.ActionDispatcher make on it;
// it does nothing here.

package com.ironsource;

public class We {
    public static void p(We x) {
    }

    public static Object c(We device, Je networkDevice) {
        return null;
    }
}
