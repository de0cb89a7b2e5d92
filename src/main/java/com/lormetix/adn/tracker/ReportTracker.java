package com.lormetix.adn.tracker;

import com.lormetix.adn.report.AdLogEntry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** What a click led to, per ad: the store mode used, an app opened by deeplink, an app launched. */
public final class ReportTracker {
    public static final Map<String, Integer> modes = new ConcurrentHashMap<>();
    public static final Map<String, Boolean> opened = new ConcurrentHashMap<>();
    public static final Map<String, Boolean> launched = new ConcurrentHashMap<>();

    private ReportTracker() {
    }

    public static void recordMode(AdLogEntry entry, int mode) {
        if (entry != null && entry.getId() != null) {
            modes.put(entry.getId(), mode);
        }
    }

    public static void recordOpened(String id) {
        if (id != null) {
            opened.put(id, Boolean.TRUE);
        }
    }

    public static void recordLaunched(String id) {
        if (id != null) {
            launched.put(id, Boolean.TRUE);
        }
    }
}
