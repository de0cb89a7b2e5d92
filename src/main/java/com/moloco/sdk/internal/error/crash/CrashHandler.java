package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.acm.recorder.RecorderFactory;

/**
 * Holds the crash handler's client, recorder and uncaught exception handler.
 */
public final class CrashHandler {

    public final CrashReportRecorder recorder;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Thread.UncaughtExceptionHandler uncaughtHandler;
    public final plugin.ClientPlugin reporter;

    public CrashHandler(plugin.ClientPlugin reporter) {
        this.reporter = reporter;

        // Initialize CrashReportRecorder with MetricsRecorder
        RecorderFactory.Companion.getClass();
        // The recorder is fetched once, here; the final field keeps it for this handler's
        // lifetime.
        MetricsRecorder repo = RecorderFactory.getRecorder();
        this.recorder = new CrashReportRecorder(repo);
    }
}
