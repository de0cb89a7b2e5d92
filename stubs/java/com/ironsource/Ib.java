// Stand-in for an obfuscated LevelPlay/ironSource SDK internal (not served here): the listener
// registry under its obfuscated names a.a (add with placement), a.b / a.c (remove).
package com.ironsource;

import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public final class Ib {
    private Ib() {
    }

    /** Deferred calls of the shared runnable exoplayer2.offline.q_2 (roles 4, 5); they do nothing here. */
    public static void e(Class<?> type) {
    }

    public static void f(mb_2 value) {
    }

    public static final class a {
        private a() {
        }

        public static void a(LevelPlayImpressionDataListener listener, String placement) {
        }

        public static void b(LevelPlayImpressionDataListener listener) {
        }

        public static void c(LevelPlayImpressionDataListener listener) {
        }
    }
}
