package com.google.android.exoplayer2.source.chunk;

import android.app.ActivityManager;

import java.util.List;

/**
 * Stand-in for a small API helper of the shrunk build, filed under ExoPlayer's package (ExoPlayer
 * has no such class): {@code p} returns the package's historical process exit records.
 */
public final class b_2 {
    private b_2() {
    }

    public static List p(ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }

    /** All of the app's historical process exit records. */
    public static List o(ActivityManager activityManager) {
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
