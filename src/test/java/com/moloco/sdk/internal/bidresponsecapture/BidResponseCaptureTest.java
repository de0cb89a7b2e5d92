package com.moloco.sdk.internal.bidresponsecapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.moloco.sdk.acm.MetricEvent;
import com.moloco.sdk.acm.recorder.RecorderFactory;

import com.moloco.sdk.internal.error.crash.CrashScopeHolder;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BidResponseCaptureTest {

    /** An interstitial whose bid response fails to parse uploads it to the init answer's capture URL. */
    @Test
    public void unparsableBidIsUploadedToTheInitAnswersCaptureUrl() throws Exception {
        okhttp3.mockwebserver.MockWebServer server = new okhttp3.mockwebserver.MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        com.google.protobuf.CodedOutputStream out = com.google.protobuf.CodedOutputStream.newInstance(bytes);
        out.writeBool(1, true);
        out.writeString(2, server.url("/capture").toString());
        out.writeDouble(3, 1.0);
        out.flush();
        appcontext.ContextProvider.set(androidx.test.core.app.ApplicationProvider.getApplicationContext());
        com.moloco.sdk.internal.services.init.InitService init = (com.moloco.sdk.internal.services.init.InitService) com.moloco.sdk.service_locator.MolocoAds.initService.getValue();
        init.initResponse = new com.moloco.sdk.InitResponse(java.util.List.of(), false, null,
                (com.moloco.sdk.UploadConfig) com.moloco.sdk.UploadConfig.getDefaultInstance().getParserForType().parseFrom(bytes.toByteArray()), "pub");
        new com.moloco.sdk.internal.publisher.InterstitialAdImpl("unit").load("{\"seatbid\": [", null);
        okhttp3.mockwebserver.RecordedRequest upload = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        init.initResponse = null;
        server.shutdown();
        assertEquals("{\"rawBidResponse\":\"{\\\"seatbid\\\": [\",\"errorCode\":2001,\"publisherId\":\"pub\"}", upload.getBody().readUtf8());
    }

    @Test
    public void captureIsGrantedUpToTheSessionCap() {
        BidResponseCaptureConfig config = new BidResponseCaptureConfig(true, "http://127.0.0.1/upload", 1.0, 2);
        BidResponseCaptureGate gate = new BidResponseCaptureGate(() -> config);
        assertSame(config, gate.tryCapture("{\"seatbid\":[]}"));
        assertSame(config, gate.tryCapture("{\"seatbid\":[]}"));
        assertNull(gate.tryCapture("{\"seatbid\":[]}"));
    }

    @Test
    public void captureIsRefusedWithoutResponseEnableFlagUrlOrSample() {
        BidResponseCaptureConfig on = new BidResponseCaptureConfig(true, "http://127.0.0.1/upload", 1.0, 5);
        assertNull(new BidResponseCaptureGate(() -> on).tryCapture(" "));
        assertNull(new BidResponseCaptureGate(() -> BidResponseCaptureConfig.DEFAULT).tryCapture("{}"));
        assertNull(new BidResponseCaptureGate(() -> new BidResponseCaptureConfig(true, " ", 1.0, 5)).tryCapture("{}"));
        assertNull(new BidResponseCaptureGate(() -> new BidResponseCaptureConfig(true, "http://127.0.0.1/upload", 0.0, 5)).tryCapture("{}"));
    }

    @Test
    public void failureInTheCrashScopeRecordsTheInternalErrorMetric() throws Exception {
        RecorderFactory.getRecorder().getPending().clear();
        new CaptureExceptionHandler(CaptureHandlerKind.BID_RESPONSE)
                .handleException(EmptyCoroutineContext.INSTANCE, new IllegalStateException("upload"));
        assertEquals(0, RecorderFactory.getRecorder().getPending().size());

        BuildersKt.launch(CrashScopeHolder.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> {
                    throw new IllegalStateException("store");
                });
        MetricEvent event = null;
        for (int i = 0; i < 200 && event == null; i++) {
            event = RecorderFactory.getRecorder().getPending().poll();
            Thread.sleep(10);
        }
        assertEquals("crash_reporting_internal_error", event.getName());
        assertEquals("coroutine_handler", event.getTags().get("step"));
    }
}
