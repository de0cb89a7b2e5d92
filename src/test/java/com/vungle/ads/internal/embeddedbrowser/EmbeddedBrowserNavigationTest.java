package com.vungle.ads.internal.embeddedbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import androidx.test.core.app.ApplicationProvider;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.model.PolicyConfig;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmbeddedBrowserNavigationTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        AnalyticsClient.pendingMetrics.clear();
        AnalyticsClient.pendingErrors.clear();
        EmbeddedBrowserRegistry.browserActive = false;
    }

    private static WebResourceRequest mainFrame(String url, boolean gesture) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return gesture; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void customSchemeOpensOnlyRightAfterATapAndARendererCrashClosesTheBrowser() {
        EmbeddedBrowserPolicy policy = ((EnabledState) ClickOutcomeResolver.resolveByIndex(
                Collections.singletonList(new PolicyConfig(null, null, "ii", Collections.singletonList("myapp"))), 0)).getPolicy();
        AtomicInteger appOpened = new AtomicInteger();
        assertTrue(EmbeddedBrowserRegistry.instance.openWithPolicy(app, policy, EventSource.MRAID, null, null,
                "https://play.google.com/store/apps/details?id=x", () -> { appOpened.incrementAndGet(); return Unit.INSTANCE; }));
        Intent started = shadowOf(app).getNextStartedActivity();
        EmbeddedBrowserActivity browser = Robolectric.buildActivity(EmbeddedBrowserActivity.class, started).setup().get();
        ViewGroup column = (ViewGroup) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) column.getChildAt(2);
        EmbeddedBrowserClient client = (EmbeddedBrowserClient) shadowOf(web).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(web, mainFrame("myapp://open", true)));
        assertNull(shadowOf(app).getNextStartedActivity());
        client.recordTap();
        assertTrue(client.shouldOverrideUrlLoading(web, mainFrame("myapp://open", true)));
        assertEquals("myapp://open", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(1, appOpened.get());

        assertTrue(client.onRenderProcessGone(web, null));
        assertTrue(browser.isFinishing());
        assertEquals("render_process_gone", browser.getCloseReason());
        assertEquals("source=mraid;reason=render_process_gone;first_page=true", AnalyticsClient.pendingErrors.peek().getMessage());
    }
}
