package com.google.android.gms.internal.games_v2;

/** Stand-in for an obfuscated Google Play Games internal (not served): only the members called. */
public final class z0_2 {
    public static final Log a = new Log();

    public static void a(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static String c(String tag) {
        return tag;
    }

    public static final class Log {
        public void w(String tag, String message, Throwable t) {
            android.util.Log.w(tag, message, t);
        }
    }
}
