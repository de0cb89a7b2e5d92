package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;

import com.moloco.sdk.acm.MetricEvent;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.bridge.SetViewableCallback;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateRenderCheckTest {

    private static Object run(Function2 block) throws Exception {
        Deferred d = BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        for (int i = 0; i < 300 && !d.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(5);
        }
        return d.getCompleted();
    }

    @Test
    public void templateLoadsThenPassesOrFailsTheBlankCheckAndReportsBridgeCalls() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TemplateRenderer renderer = new TemplateRenderer(activity);
        activity.setContentView(renderer);
        renderer.layout(0, 0, 40, 40);
        MetricsRecorder metrics = new MetricsRecorder();
        RendererHost host = new RendererHost(metrics, renderer, new RenderingEngine(RenderMode.DRAW, 0.5f, 0.5f, 2, 100));

        renderer.webView.loadData("<html><body>ad</body></html>", "text/html", "UTF-8");
        // The web engine's part: the page finishes.
        shadowOf(renderer.webView).getWebViewClient().onPageFinished(renderer.webView, "about:blank");
        assertEquals(Boolean.TRUE, run((scope, c) -> host.load((kotlin.coroutines.Continuation) c)));

        // Nothing drew: every attempt is blank.
        assertEquals(Boolean.FALSE, run((scope, c) -> host.present((kotlin.coroutines.Continuation) c)));
        // The creative fills the frame.
        renderer.setBackgroundColor(Color.BLUE);
        assertEquals(Boolean.TRUE, run((scope, c) -> host.present((kotlin.coroutines.Continuation) c)));

        new SetViewableCallback(host, true).onReceiveValue(null);
        MetricEvent last = null;
        for (MetricEvent e : metrics.getPending()) last = e;
        assertEquals("template_bridge_view_visible_completed", last.getName());
        assertEquals("true", last.getTags().get("attached"));
    }
}
