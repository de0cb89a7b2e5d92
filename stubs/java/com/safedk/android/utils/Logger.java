// Stand-in for the SafeDK logger that an app-build tool wove into calls (not served here).
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
