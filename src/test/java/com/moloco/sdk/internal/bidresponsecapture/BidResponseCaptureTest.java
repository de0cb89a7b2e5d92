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
