package io.bidmachine.core;

import android.util.Log;

import java.util.concurrent.Executor;

/**
 * Small helpers of the SDK: b runs a task on an executor, c logs a step of a named part; the
 * tagged log b(tag, message) writes the message (built on demand by its toString) when logging is
 * on; i logs an error.
 */
public final class a_2 {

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

    /** The SDK's error logger; a is its kind (25: the one that logs parse failures). */
    public static final a_2 d = new a_2(25);

    public final int a;

    private a_2(int kind) {
        a = kind;
    }

    /** Logs a failure at the given priority (6: error). */
    public void y(int priority, Object tag, Object message, Object extra, Throwable t) {
        if (priority >= Log.ERROR) i(t);
    }
}
