package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.moloco.sdk.internal.ilrd.LoadAdSuspend;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateRenderer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TemplateAdLoaderTest {

    @Test
    public void templateAdLoadsWhenItsPageFinishesAndTimesOutOtherwise() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> outcomes = new ArrayList<>();
        AdLoadCallback callback = new AdLoadCallback() {
            @Override public void onLoadSuccess() { outcomes.add("loaded"); }
            @Override public void onLoadError(Object error) { outcomes.add(error); }
        };
        TemplateRenderer renderer = new TemplateRenderer(activity);
        AdLoader loader = new AdLoader("unit-1", CoroutineScopeKt.MainScope(), renderer);
        loader.load(5000, callback);
        renderer.webView.loadData("<html><body>template</body></html>", "text/html", "UTF-8");
        shadowOf(renderer.webView).getWebViewClient().onPageFinished(renderer.webView, "about:blank");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded", outcomes.get(0));
        assertEquals(Boolean.TRUE, loader.isLoaded().getValue());

        AdLoader slow = new AdLoader("unit-2", CoroutineScopeKt.MainScope(), new TemplateRenderer(activity));
        slow.load(1000, callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(LoadAdSuspend.TIMEOUT_ERROR, outcomes.get(1));
        assertEquals(Boolean.FALSE, slow.isLoaded().getValue());
    }
}
