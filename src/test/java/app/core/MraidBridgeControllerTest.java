package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.moloco.sdk.acm.eventprocessing.c_2;
import com.moloco.sdk.acm.l_2;
import com.moloco.sdk.service_locator.ServiceLocatorModule;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.o_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MraidBridgeControllerTest {

    /**
     * The shown page carries mraid.js and the bridge script; the page's MRAID calls go through the bridge view to the
     * controller, then to the ad's listener, and the page hears each completed; open is a click-through, close ends the ad.
     */
    @Test
    public void pageMraidCallsReachTheListenerAndCloseEndsTheAd() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> events = new ArrayList<>();
        int[] closes = {0};
        RendererHost host = (RendererHost) ServiceLocatorModule.lazyService.getValue();
        host.show(game, "<html><script src=\"mraid.js\"></script></html>", 0, e -> { events.add(e); return Unit.INSTANCE; },
                () -> { closes[0]++; return Unit.INSTANCE; });
        MraidActivity ad = Robolectric.buildActivity(MraidActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String page = shadowOf(ad.webView).getLastLoadDataWithBaseURL().data;
        int at = page.indexOf("base64,") + 7;
        String frame = new String(android.util.Base64.decode(page.substring(at, page.indexOf('"', at)), 0));
        assertTrue(page.contains("window.mraidbridge") && frame.contains("window.mraid =") && !frame.contains("src=\"mraid.js\""));

        f0_2.Bridge bridge = (f0_2.Bridge) shadowOf(ad.webView).getJavascriptInterface("MraidJsBridge");
        bridge.call("open", "{\"url\":\"https://example.com/\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("mraid_open", o_2.ClickThrough), events);
        assertEquals("https://example.com/", shadowOf(ad).getNextStartedActivity().getDataString());
        bridge.call("setViewable", "{\"viewable\":\"true\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:mraidbridge.nativeCallComplete(\"setViewable\")", shadowOf(ad.webView).getLastLoadedUrl());
        assertEquals(0, closes[0]);

        bridge.call("close", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("mraid_close", events.get(3));
        assertEquals(1, closes[0]);
        assertTrue(ad.isFinishing());
    }

    /** The polling form runs the metrics processor on its delay until stopped. */
    @Test
    public void pollingRunsTheProcessorUntilStopped() throws Exception {
        c_2 processor = new c_2(null, null);
        MraidBridgeController scheduler = new MraidBridgeController(processor, new l_2(1),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scheduler.awaitAndStartPolling(cont));
        long end = System.currentTimeMillis() + 5000;
        while (processor.passes.get() == 0 && System.currentTimeMillis() < end) Thread.sleep(50);
        assertTrue(processor.passes.get() > 0);

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scheduler.stopPolling(cont));
        int after = processor.passes.get();
        // Stopped for good: a later start schedules nothing.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> scheduler.awaitAndStartPolling(cont));
        Thread.sleep(1300);
        assertEquals(after, processor.passes.get());
        assertFalse(scheduler.pollTask != null);
    }
}
