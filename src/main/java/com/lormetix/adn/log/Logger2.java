package com.lormetix.adn.log;

import android.util.Log;

import com.lormetix.adn.report.AdLogEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's debug log. Lines are kept until {@link #flush()} writes them to logcat; while
 * disabled (after a failed start) nothing is kept.
 */
public final class Logger2 {
    public static final String TAG = "LormeTixAdn";
    private static volatile boolean enabled = true;
    private static final List<String> lines = new ArrayList<>();

    private Logger2() {
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void log(String message) {
        log(message, null);
    }

    public static void log(String message, AdLogEntry entry) {
        if (!enabled) {
            return;
        }
        String line = entry == null ? String.valueOf(message) : message + " " + entry.toJson();
        synchronized (lines) {
            lines.add(line);
        }
    }

    /** A verbose line, as log. */
    public static void v(String message) {
        log(message);
    }

    public static void logError(String message, AdLogEntry entry) {
        Log.e(TAG, entry == null ? String.valueOf(message) : message + " " + entry.toJson());
    }

    public static void flush() {
        List<String> out;
        synchronized (lines) {
            out = new ArrayList<>(lines);
            lines.clear();
        }
        for (String line : out) {
            Log.d(TAG, line);
        }
    }
}
