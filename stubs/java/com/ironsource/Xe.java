// Stand-in for an obfuscated ironSource SDK internal (not served): only the deferred call the
// shared runnable com.google.android.exoplayer2.offline.q_2 makes on it; it does nothing here.

package com.ironsource;

public class Xe {
    public static void f(Oe x) {
    }

    public static void c(com.ironsource.mediationsdk.logger.IronSourceError x) {
    }

    public static void d(lf x) {
    }
}
