package com.lormetix.adn.logging;

import android.util.Log;

import com.lormetix.adn.report.AdLogEntry;

/** Warnings of the SDK to the Android log. */
public final class Logger {
    private static final String TAG = "LormeTix";

    private Logger() {
    }

    public static void W(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void W(String message, AdLogEntry entry) {
        Log.w(TAG, message + (entry == null ? "" : " " + entry.toJson()));
    }
}
