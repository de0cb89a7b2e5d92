package io.bidmachine.core;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Small helpers of the SDK: b runs a task on an executor, c logs a step of a named part; the
 * tagged log b(tag, message) writes the message (built on demand by its toString) when logging is
 * on; i logs an error.
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(Executor executor, Runnable task) {
        executor.execute(task);
    }

    public static void c(Object part, String step) {
        if (Logger.isLoggingEnabled()) Log.d("BidMachine", part + ": " + step);
    }

    public static void b(String tag, Object message) {
        if (Logger.isLoggingEnabled()) {
            Log.d(tag, String.valueOf(message));
        }
    }

    /** Logs a message built only when logging is on. */
    public static void e(io.bidmachine.utils.lazy.b_2<?> message) {
        Logger.log(message);
    }

    public static void i(Throwable t) {
        Logger.error(t);
    }
}
