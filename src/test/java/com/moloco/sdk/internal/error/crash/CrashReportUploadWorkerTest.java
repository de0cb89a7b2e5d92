package com.moloco.sdk.internal.error.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.moloco.sdk.internal.MolocoEndpoints;
import com.moloco.sdk.publisher.Moloco;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CrashReportUploadWorkerTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Runs the upload worker as WorkManager does: made by the default factory from its class name. */
    private ListenableWorker.Result runWorker(long rowId, String eventId, int attempt) throws Exception {
        Executor background = Executors.newSingleThreadExecutor();
        Data input = new Data.Builder().putLong("crash_report_row_id", rowId).putString("crash_report_event_id", eventId).build();
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), attempt, background, new WorkManagerTaskExecutor(background),
                WorkerFactory.getDefaultWorkerFactory(), null, null);
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(context,
                "com.moloco.sdk.internal.error.crash.delivery.CrashReportUploadWorker", params);
        return worker.startWork().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void workerUploadsAStoredCrashOnlyWhenDeliveryIsOn() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        MolocoEndpoints.setCrashUrl(server.url("/crash").toString());
        server.enqueue(new MockResponse().setResponseCode(200));
        Throwable crash = new IllegalArgumentException("bad unit");
        crash.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.moloco.sdk.Ads", "load", "Ads.kt", 7)});
        long rowId = Moloco.crashStorage(context).capture(Thread.currentThread(), crash, "crash");
        // Stored as one row of the crash report database, its JSON holding the exception.
        assertEquals(1, Moloco.crashStorage(context).pending().size());
        assertTrue(Moloco.crashStorage(context).pending().get(0).json.contains("bad unit"));

        // Config not yet known: retried; turned off: given up.
        assertEquals(ListenableWorker.Result.retry(), runWorker(rowId, "e1", 0));
        context.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE).edit().putBoolean("wm_delivery_enabled", false).commit();
        assertEquals(ListenableWorker.Result.failure(), runWorker(rowId, "e1", 0));

        context.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE).edit().putBoolean("wm_delivery_enabled", true).commit();
        // No network: retried, the row kept.
        android.net.ConnectivityManager cm = context.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkInfo network = cm.getActiveNetworkInfo();
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(ListenableWorker.Result.retry(), runWorker(rowId, "e1", 0));
        assertEquals(1, Moloco.crashStorage(context).pending().size());
        org.robolectric.Shadows.shadowOf(cm).setActiveNetworkInfo(network);
        assertEquals(ListenableWorker.Result.success(), runWorker(rowId, "e1", 0));
        okhttp3.mockwebserver.RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
        String body = upload.getBody().readUtf8();
        assertTrue(body, body.contains("bad unit"));
        // through the SDK's client (its own agent plugin adds its agent), with the device's User-Agent
        String agent = upload.getHeader("User-Agent");
        assertTrue(agent, agent.startsWith(com.moloco.sdk.service_locator.DeviceModule.deviceInfoService().getInfo().userAgent));
        assertTrue(Moloco.crashStorage(context).pending().isEmpty());
        server.shutdown();
    }
}
