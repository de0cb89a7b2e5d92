package com.vungle.ads.internal.embeddedbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.model.PolicyConfig;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmbeddedBrowserFlowTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final AtomicInteger handled = new AtomicInteger();
    private final AtomicInteger fellBack = new AtomicInteger();

    @Before
    public void setUp() {
        shadowOf(app).checkActivities(true);
    }

    @After
    public void tearDown() {
        AnalyticsClient.pendingMetrics.clear();
        AnalyticsClient.pendingErrors.clear();
        EmbeddedBrowserRegistry.browserActive = false;
        EmbeddedBrowserRegistry.pendingResult = null;
    }

    private ClickOutcome policyAt(int index) {
        return ClickOutcomeResolver.resolveByIndex(Collections.singletonList(new PolicyConfig(null, null, "ii", null)), index);
    }

    private void click(Activity from, String url, ClickOutcome outcome, Object ad) {
        ClickFlowHandler.handleClick(from, url, null, outcome, EventSource.MRAID, null, null,
                EmbeddedBrowserRegistry.instance, ad,
                () -> { handled.incrementAndGet(); return Unit.INSTANCE; },
                () -> { fellBack.incrementAndGet(); return Unit.INSTANCE; });
    }

    private List<String> metrics() {
        List<String> out = new ArrayList<>();
        for (AnalyticsClient.Metric m : AnalyticsClient.pendingMetrics) {
            out.add(m.getMetricType() + " " + m.getMeta());
        }
        return out;
    }

    @Test
    public void storeClickOpensTheEmbeddedBrowserUntilTheAdIsDismissed() {
        Activity ad = Robolectric.buildActivity(Activity.class).setup().get();
        Object adToken = new Object();
        click(ad, "https://play.google.com/store/apps/details?id=x", policyAt(0), adToken);

        Intent started = shadowOf(ad).getNextStartedActivity();
        assertEquals(EmbeddedBrowserActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, handled.get());
        assertEquals(0, fellBack.get());
        EmbeddedBrowserActivity browser = Robolectric.buildActivity(EmbeddedBrowserActivity.class, started).setup().get();
        assertEquals("https://play.google.com/store/apps/details?id=x", shadowOf(firstWebView(browser)).getLastLoadedUrl());

        click(ad, "https://play.google.com/other", policyAt(0), new Object());
        assertEquals(1, handled.get());

        EmbeddedBrowserRegistry.instance.postResult(adToken);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(browser.isFinishing());
        assertEquals("ad_dismissed", browser.getCloseReason());
        assertEquals(List.of("EMBEDDED_BROWSER_REQUEST source=mraid"), metrics());
    }

    private static android.webkit.WebView firstWebView(Activity activity) {
        android.view.ViewGroup root = activity.findViewById(android.R.id.content);
        android.view.ViewGroup column = (android.view.ViewGroup) root.getChildAt(0);
        return (android.webkit.WebView) column.getChildAt(2);
    }

    @Test
    public void rejectedClicksFallBackAndAStalledLaunchFreesTheSlot() {
        Activity ad = Robolectric.buildActivity(Activity.class).setup().get();
        click(ad, "https://shop.example/p", new InvalidState("negative"), new Object());
        assertEquals(List.of("EMBEDDED_BROWSER_REQUEST source=mraid",
                "EMBEDDED_BROWSER_FALLBACK source=mraid;reason=invalid_index"), metrics());
        assertEquals("source=mraid;reason=negative", AnalyticsClient.pendingErrors.peek().getMessage());
        assertEquals(1, handled.get());
        assertEquals(0, fellBack.get());

        EmbeddedBrowserPolicy policy = ((EnabledState) policyAt(0)).getPolicy();
        assertFalse(EmbeddedBrowserRegistry.instance.openWithPolicy(app, policy, EventSource.NATIVE, null, null, "ftp://x/y", null));
        assertTrue(metrics().contains("EMBEDDED_BROWSER_FALLBACK source=native;reason=invalid_landing_url"));

        assertTrue(EmbeddedBrowserRegistry.instance.openWithPolicy(app, policy, EventSource.NATIVE, null, null, "https://play.google.com/x", null));
        assertTrue(EmbeddedBrowserRegistry.browserActive);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_000));
        assertFalse(EmbeddedBrowserRegistry.browserActive);
        assertNull(EmbeddedBrowserRegistry.takePending());
    }
}
