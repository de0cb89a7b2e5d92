package com.lormetix.adn.telemetry;

/** Counts activity transitions of the host app. */
public final class ActivityTelemetry {
    private static int started;
    private static int resumed;

    private ActivityTelemetry() {
    }

    public static synchronized void onStarted() {
        started++;
    }

    public static synchronized void onStopped() {
        if (started > 0) started--;
    }

    public static synchronized void onResumed() {
        resumed++;
    }

    public static synchronized void onPaused() {
        if (resumed > 0) resumed--;
    }

    public static synchronized int getStartedCount() {
        return started;
    }

    public static synchronized int getResumedCount() {
        return resumed;
    }
}
