// Stand-in for an obfuscated ironSource SDK internal (not served): only the deferred call the
// shared runnable com.google.android.exoplayer2.offline.q_2 makes on it; it does nothing here.

package com.ironsource;

public class tg_2 {
    public static void f(tg_2 x) {
    }

    public static void h(i9 x) {
    }

    public static class b {
        public static void b(b x) {
        }
    }
}
