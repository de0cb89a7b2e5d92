package util;

import android.util.Log;

/** Error log of the diagnostic protobuf enums: records a misuse (e.g. the number of UNRECOGNIZED) and lets the caller go on. */
public final class Logger2 {
    private static final String TAG = "Diagnostics";

    private Logger2() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void reportError(String message) {
        Log.e(TAG, message);
    }

    public static void report(String message) {
        Log.e(TAG, message);
    }

    public static void checkArgument(String message) {
        Log.e(TAG, message);
    }
}
