package com.moloco.sdk.internal.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.MolocoEndpoints;
import com.moloco.sdk.internal.publisher.PublisherEvent;
import com.moloco.sdk.internal.publisher.nativead.NativeAdImpl;
import com.moloco.sdk.internal.services.events.EventConfig;
import com.moloco.sdk.internal.services.events.EventRecorder;
import com.moloco.sdk.InitResponse;
import com.moloco.sdk.internal.services.init.InitService;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentEventTransport;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MolocoServicesTest {
    private final MockWebServer server = new MockWebServer();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // as on Android, where the runtime always sets one: the SDK's handler (installed once) hands crashes on to it
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        MolocoEndpoints.setInitUrl(server.url("/init").toString());
        MolocoEndpoints.setEventsUrl(server.url("/events").toString());
        MolocoEndpoints.setCrashUrl(server.url("/crash").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static <T> T block(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> body) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), body);
    }

    @Test
    public void sdkCrashIsCaughtStoredAndUploadedAfterInit() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"crash_reporting\":true}").setBodyDelay(300, TimeUnit.MILLISECONDS));
        server.enqueue(new MockResponse().setResponseCode(200));
        Moloco.initialize(context, "app-key");
        Throwable appCrash = new IllegalStateException("app");
        appCrash.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.game.Main", "run", "Main.java", 1)});
        Throwable sdkCrash = new IllegalStateException("sdk broke");
        sdkCrash.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.moloco.sdk.Thing", "go", "Thing.kt", 3)});
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), appCrash);
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), sdkCrash);
        assertEquals(1, Moloco.crashStorage(context).pending().size());

        RecordedRequest init = server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(init.getBody().readUtf8().contains("\"app_key\":\"app-key\""));
        RecordedRequest crash = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/crash", crash.getPath());
        String report = crash.getBody().readUtf8();
        assertTrue(report, report.contains("IllegalStateException") && report.contains("sdk broke"));
        for (int i = 0; i < 50 && !Moloco.crashStorage(context).pending().isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(Moloco.crashStorage(context).pending().isEmpty());
    }

    @Test
    public void initReportsTheAnrsOfEarlierRunsSinceThePreviousInit() throws Exception {
        android.app.ActivityManager am = context.getSystemService(android.app.ActivityManager.class);
        for (long[] exit : new long[][]{{android.app.ApplicationExitInfo.REASON_ANR, 500}, {android.app.ApplicationExitInfo.REASON_CRASH, 3000},
                {android.app.ApplicationExitInfo.REASON_ANR, 2000}, {android.app.ApplicationExitInfo.REASON_ANR, 2500}}) {
            android.app.ApplicationExitInfo info = org.robolectric.util.ReflectionHelpers.callConstructor(android.app.ApplicationExitInfo.class);
            info.getClass().getMethod("setReason", int.class).invoke(info, (int) exit[0]);
            info.getClass().getMethod("setTimestamp", long.class).invoke(info, exit[1]);
            info.getClass().getMethod("setDescription", String.class).invoke(info, "exit at " + exit[1]);
            info.getClass().getMethod("setPackageName", String.class).invoke(info, context.getPackageName());
            info.getClass().getMethod("setProcessName", String.class).invoke(info, context.getPackageName());
            org.robolectric.Shadows.shadowOf(am).addApplicationExitInfo(info);
        }
        context.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE).edit().putLong("last_init_ms", 1000).commit();
        server.enqueue(new MockResponse().setBody("{\"crash_reporting\":false}"));
        int before = io.bidmachine.AnrTracker.INSTANCE.getTrackedAnrs().size();
        Moloco.initialize(context, "app-key");
        for (int i = 0; i < 100 && io.bidmachine.AnrTracker.INSTANCE.getTrackedAnrs().size() == before; i++) {
            Thread.sleep(20);
        }
        List<io.bidmachine.AnrTracker.TrackedAnr> anrs = io.bidmachine.AnrTracker.INSTANCE.getTrackedAnrs();
        assertEquals(before + 1, anrs.size());
        assertEquals("exit at 2000", anrs.get(before).getDescription());
    }

    @Test
    public void initSendsItsOutcomeAndAReturnFromTheBackgroundSendsAnAnalyticsEvent() throws Exception {
        for (int i = 0; i < 3; i++) server.enqueue(new MockResponse().setBody("{\"crash_reporting\":false}"));
        // Android creates the manifest's providers as the app starts; Robolectric leaves this one out.
        org.robolectric.Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        Moloco.initialize(context, "app-key");
        ShadowLooper.idleMainLooper();
        org.robolectric.android.controller.ActivityController<android.app.Activity> game =
                org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        game.pause().stop();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup();
        // The init request itself is left out when an earlier test's init answer is kept.
        StringBuilder sent = new StringBuilder();
        for (RecordedRequest r; !(sent.indexOf("sdk_init") >= 0 && sent.indexOf("app_foreground") >= 0)
                && (r = server.takeRequest(5, TimeUnit.SECONDS)) != null; ) {
            sent.append(r.getPath()).append(' ').append(r.getBody().readUtf8()).append('\n');
        }
        String all = sent.toString();
        assertTrue(all, all.contains("\"name\":\"sdk_init\"") && all.contains("\"result\":\"success\""));
        assertTrue(all, all.contains("\"name\":\"app_foreground\""));
    }

    @Test
    public void initCountsTheUserAndAFailedInitGivesNull() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"ad_units\":[\"u1\",\"u2\"],\"crash_reporting\":false}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        // The locator's init service (it lives on between tests: its answer is cleared first).
        InitService service = Moloco.initService(context);
        service.initResponse = null;
        InitResponse response = block((scope, c) -> service.initialize("k", null, null, c));
        assertEquals(List.of("u1", "u2"), response.getAdUnits());
        // Its ACM init started the client metrics (AndroidClientMetrics' start-up, v2_2 role 8).
        assertEquals(com.moloco.sdk.acm.m_2.INITIALIZED, com.moloco.sdk.acm.d_2.h.get());
        int sessions = new org.json.JSONObject(server.takeRequest().getBody().readUtf8()).getJSONObject("user").getInt("sessions");

        MetricsRecorder recorder = new MetricsRecorder();
        service.initResponse = null;
        assertNull(block((scope, c) -> service.initialize("k", null, recorder, c)));
        assertTrue(server.takeRequest().getBody().readUtf8().contains("\"sessions\":" + (sessions + 1)));
        assertEquals("sdk_init_failed", new ArrayList<>(recorder.getPending()).get(1).getName());
    }

    @Test
    public void eventsGoInBatchesAndAFailedBatchIsResent() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(503));
        server.enqueue(new MockResponse().setResponseCode(204));
        appcontext.ContextProvider.set(context);
        EventRecorder events = ((com.moloco.sdk.internal.services.analytics.AnalyticsDependencies)
                com.moloco.sdk.service_locator.AnalyticsModule.analyticsDependencies.getValue()).eventRecorder;
        assertFalse(block((scope, c) -> events.sendEvents(1000L, new PublisherEvent("ad_shown", "u1"), c)));
        assertTrue(block((scope, c) -> events.sendEvents(2000L, new PublisherEvent("ad_clicked", "u1"), c)));
        server.takeRequest();
        String second = server.takeRequest().getBody().readUtf8();
        assertTrue(second, second.contains("ad_shown") && second.contains("ad_clicked"));
    }

    @Test
    public void nativeAdLoadsItsAssetsOrFails() throws Exception {
        List<String> heard = new ArrayList<>();
        AdLoad.Listener listener = new AdLoad.Listener() {
            @Override public void onAdLoadSuccess(MolocoAd ad) { heard.add("loaded " + ad.getCreativeId()); }
            @Override public void onAdLoadFailed(MolocoAdError e) { heard.add("failed " + e.getErrorType()); }
        };
        String adm = "{\\\"native\\\":{\\\"assets\\\":[{\\\"id\\\":1,\\\"title\\\":{\\\"text\\\":\\\"Play now\\\"}},"
                + "{\\\"id\\\":2,\\\"data\\\":{\\\"type\\\":12,\\\"value\\\":\\\"Install\\\"}},{\\\"img\\\":{\\\"url\\\":\\\"u\\\"}}],"
                + "\\\"eventtrackers\\\":[{\\\"event\\\":1,\\\"method\\\":1,\\\"url\\\":\\\"https://t\\\"}]}}";
        NativeAdImpl[] made = new NativeAdImpl[1];
        Moloco.createNativeAd("n1", (nativeAd, error) -> { made[0] = (NativeAdImpl) nativeAd; return kotlin.Unit.INSTANCE; });
        NativeAdImpl ad = made[0];
        ad.load("{\"seatbid\":[{\"bid\":[{\"adm\":\"" + adm + "\",\"price\":0.5,\"crid\":\"c9\",\"nurl\":\"https://win\"}]}]}", listener);
        new NativeAdImpl("n2").load("{\"seatbid\":[{\"bid\":[{\"adm\":\"{}\",\"price\":0.5}]}]}", listener);
        new NativeAdImpl("n4").load("{\"seatbid\":[{\"bid\":[{\"adm\":\"not json\",\"price\":0.5}]}]}", listener);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded c9", "failed AD_LOAD_BID_PARSE_ERROR", "failed AD_LOAD_BID_PARSE_ERROR"), heard);
        assertEquals("Play now", ad.getAssets().get("title"));
        assertEquals("Install", ad.getAssets().get("cta"));
        // The asset without an id is left out of the model; the tracker keeps its URL.
        assertEquals(2, ad.getModel().assets.size());
        assertEquals("https://t", ad.getModel().eventTrackers.get(0).url);
        // Its context: no video asset makes it a static creative; the loader reads its nurl lazily.
        com.moloco.sdk.internal.publisher.AdLoader loader = ad.getContext().adLoader;
        assertEquals("STATIC compose https://win", loader.creativeType.invoke() + " " + loader.metricsKey.invoke()
                + " " + ((com.moloco.sdk.internal.publisher.NurlTracker) loader.nurlTracker.invoke()).url);
    }

    @Test
    public void nativeBidWithNullExtLoadsAsOneWithoutExt() throws Exception {
        List<String> heard = new ArrayList<>();
        new NativeAdImpl("n3").load("{\"seatbid\":[{\"bid\":[{\"adm\":\"{\\\"native\\\":{\\\"assets\\\":[{\\\"id\\\":1,\\\"title\\\":{\\\"text\\\":\\\"T\\\"}}]}}\",\"price\":0.5,\"crid\":\"c3\",\"ext\":null}]}]}",
                new AdLoad.Listener() {
                    @Override public void onAdLoadSuccess(MolocoAd ad) { heard.add("loaded " + ad.getCreativeId()); }
                    @Override public void onAdLoadFailed(MolocoAdError e) { heard.add("failed " + e.getErrorType()); }
                });
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("loaded c3"), heard);
    }
}
