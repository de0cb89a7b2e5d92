package io.bidmachine.media3.common.util;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: log and argument check. */
public final class a_2 {
    public static void o(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void n(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void b(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
