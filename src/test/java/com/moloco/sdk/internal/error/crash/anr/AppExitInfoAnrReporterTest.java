package com.moloco.sdk.internal.error.crash.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.moloco.sdk.internal.MolocoEndpoints;
import com.moloco.sdk.publisher.Moloco;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AppExitInfoAnrReporterTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private static final String DUMP = "----- pid 12 at 2026-01-01 00:00:00 -----\nCmd line: app\n\n"
            + "\"main\" prio=5 tid=1 Sleeping\n  | group=\"main\" sCount=1\n"
            + "  at com.moloco.sdk.internal.Slow.work(Slow.kt:12)\n  at android.os.Handler.dispatchMessage(Handler.java:102)\n\n"
            + "\"worker\" prio=5 tid=9 Runnable\n  at java.lang.Thread.run(Thread.java:1012)\n\n----- end 12 -----\n";

    private void addExit(int reason, long timestamp, String description, String trace) {
        ActivityManager am = context.getSystemService(ActivityManager.class);
        Shadows.shadowOf(am).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder().setReason(reason)
                .setTimestamp(timestamp).setDescription(description).setProcessName(context.getPackageName())
                .setTraceInputStream(new ByteArrayInputStream(trace.getBytes(StandardCharsets.UTF_8))).build());
    }

    /** Reports stored under the crash storage that mention [text]. */
    private int reportsWith(String text) throws Exception {
        int n = 0;
        for (com.moloco.sdk.internal.error.crash.model.s_2 r : Moloco.crashStorage(context).pending()) {
            if (r.json.contains(text)) n++;
        }
        return n;
    }

    @Test
    public void initStoresTheNewAnrsWithAMainThreadDumpAndMovesTheWatermark() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        MolocoEndpoints.setInitUrl(server.url("/init").toString());
        server.enqueue(new MockResponse().setBody("{\"crash_reporting\":false}"));
        long now = System.currentTimeMillis();
        addExit(ApplicationExitInfo.REASON_ANR, now - 60_000, "Input dispatching timed out", DUMP);
        addExit(ApplicationExitInfo.REASON_ANR, now - 30_000, "no dump", "\"main\" prio=5 tid=1 Sleeping\n  at a.B.c(B.java:1)\n");
        addExit(ApplicationExitInfo.REASON_CRASH, now - 10_000, "a crash", DUMP);

        AtomicBoolean done = new AtomicBoolean();
        // as on Android, where the runtime always sets one: the SDK's handler (installed once) hands crashes on to it
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        try {
            Moloco.initialize(context, "app-key", null, ok -> { done.set(true); return kotlin.Unit.INSTANCE; });
            for (int i = 0; i < 250 && !done.get(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue(done.get());
            assertEquals(1, reportsWith("ApplicationNotResponding"));
            assertEquals(1, reportsWith("Input dispatching timed out"));
            assertEquals(0, reportsWith("no dump") + reportsWith("a crash"));
            assertEquals(now - 30_000, context.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE)
                    .getLong("anr_watermark_ms", 0));
        } finally {
            // The locator's services outlive this test in the shared sandbox: empty its crash store, forget its init answer.
            com.moloco.sdk.internal.error.crash.data.local.CrashReportDb.Companion.getInstance().clearAllTables();
            Moloco.initService(context).initResponse = null;
            server.shutdown();
        }
    }
}
