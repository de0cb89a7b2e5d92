package okio;

import android.util.Log;

/**
 * Stand-in for a log helper of the shrunk build filed under okio's package (okio has no such
 * class); {@code p} logs a warning, {@code b} rejects a negative argument.
 */
public final class a_2 {
    private a_2() {
    }

    public static void p(String message) {
        Log.w("coherence", message);
    }

    public static void b() {
        throw new IllegalArgumentException("must be non-negative");
    }

    public static void d(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Rejects a value with the message before it. */
    public static void o(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void h(String message) {
        Log.w("cache", message);
    }

    /** A block that never ends returned: an illegal state. */
    public static void q() {
        throw new IllegalStateException("This block never completes normally");
    }
}
