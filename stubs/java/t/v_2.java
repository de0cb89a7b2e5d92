package t;

import v.g_2;

/**
 * Stand-in for an obfuscated static helper of the shrunk build (package {@code t}) that the MRAID
 * state watch calls with a state and an interaction holder; it does nothing.
 */
public final class v_2 {
    private v_2() {
    }

    public static void b(Object state, g_2 holder) {
    }
}
