package com.mbridge.msdk.config.component.common.metrics;

import android.util.Log;

/**
 * Stand-in for a logging helper of the Mintegral SDK's obfuscated build (not available):
 * {@code l} logs a throwable; {@code r} and {@code c} are its throw helpers (bad state, unreachable).
 */
public final class c_2 {
    private c_2() {
    }

    /** Marks a spot the shrunk build treats as unreachable; does nothing. */
    public static void m() {
    }

    public static void l(Throwable t) {
        Log.w("c_2", "error", t);
    }

    public static void r(String message) {
        throw new IllegalStateException(message);
    }

    public static void c() {
        throw new AssertionError();
    }
}
