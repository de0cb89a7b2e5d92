package io.bidmachine.iab.vast;

import android.util.Log;

/** The VAST logger. */
public final class c_2 {
    public static final Errors a = new Errors();

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }

    public static final class Errors {
        public void y(String tag, Throwable t) {
            Log.w(tag, t);
        }
    }
}
