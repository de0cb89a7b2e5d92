package io.bidmachine.core;

import android.util.Log;

/** The SDK's tagged log: writes the message (built on demand by its toString) when logging is on. */
public final class a_2 {
    private a_2() {
    }

    public static void i(Throwable t) {
        Logger.error(t);
    }

    public static void b(String tag, Object message) {
        if (Logger.isLoggingEnabled()) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
