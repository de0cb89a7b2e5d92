package com.moloco.sdk.internal.error.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.internal.error.crash.model.CrashReport;
import com.moloco.sdk.internal.error.crash.model.ReportEnvelope;
import com.moloco.sdk.internal.error.crash.model.SentryException;
import com.moloco.sdk.internal.error.crash.model.StackTrace;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportBuilderTest {
    private static final ReportEnvelope ENVELOPE = new ReportEnvelope(" ", "com.gamehost.app", "Game", "1.0", "7", "prod",
            null, null, null, null, null, null, null, "Android", 35, "desc", null, "en_US", false, 42);

    @Test
    public void uncaughtExceptionBecomesAReport() {
        IllegalStateException root = new IllegalStateException("x".repeat(10000));
        RuntimeException thrown = new RuntimeException("wrapper", root);
        CrashReport report = new CrashReportBuilder(() -> CrashReportingTunables.DEFAULT, 0)
                .createReport(thrown, Thread.currentThread(), ENVELOPE, 12999L);

        assertEquals(12L, report.timestamp);
        assertEquals(32, report.eventUUID.length());
        List<SentryException> values = report.exception.values;
        assertEquals(2, values.size());
        assertEquals("IllegalStateException", values.get(0).type);
        assertEquals("java.lang", values.get(0).module);
        assertEquals(8192, values.get(0).value.length());
        assertNull(values.get(0).mechanism);
        assertEquals("UncaughtExceptionHandler", values.get(1).mechanism.source);
        assertNull(report.debugMeta);
        assertEquals("Game", report.tags.get("App"));
        assertTrue(((String) report.custom.get("processingTime")).endsWith(" milliseconds"));
    }

    @Test
    public void causeLoopsAndFramesAreCapped() {
        Exception a = new Exception("a");
        Exception b = new Exception("b", a);
        a.initCause(b);
        CrashReportingTunables tunables = new CrashReportingTunables(20, 10, 1000L, 5, 40, 2, 20, 2000, 1000);
        CrashReportBuilder builder = new CrashReportBuilder(() -> tunables, 0);
        assertEquals(2, builder.createReport(b, Thread.currentThread(), ENVELOPE, 0L).exception.values.size());

        StackTraceElement[] frames = {
                new StackTraceElement("com.moloco.sdk.A", "inner", "A.java", 1),
                new StackTraceElement("app.B", "middle", "B.java", -2),
                new StackTraceElement("app.C", "outer", "C.java", 3)};
        StackTrace trace = builder.toStackTrace(frames);
        assertEquals(2, trace.frames.size());
        assertEquals("middle", trace.frames.get(0).function);
        assertNull(trace.frames.get(0).lineNumber);
        assertTrue(trace.frames.get(1).inApp);
        assertNull(builder.toStackTrace(new StackTraceElement[0]));
    }
}
