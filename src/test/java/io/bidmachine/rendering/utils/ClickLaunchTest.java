package io.bidmachine.rendering.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.CalendarContract;

import io.bidmachine.rendering.RenderingParameters;
import io.bidmachine.rendering.internal.controller.AdController;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** An ad's click: a bmlink deeplink opens its primary url's app (or, failing, preloads its fallback tracking url); a web url is followed to where it lands, then opened; a calendar link offers its event to the calendar. */
@RunWith(RobolectricTestRunner.class)
public class ClickLaunchTest {
    static final class Quiet implements AdController.Listener {
        public void onAdShown(AdController c) {}
        public void onAdClicked(AdController c, String url) {}
        public void onAdClosed(AdController c) {}
        public void onAdDismissed(AdController c, boolean byUser) {}
    }

    @Test
    public void deeplinkOpensPrimaryUrlWebUrlOpensWhereItLands() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController ad = new AdController(activity, new AdController.AdData("cfg", null),
                new RenderingParameters("<html></html>", false), new Quiet());
        ad.show(activity, "banner");

        ad.click("bmlink://open?primaryUrl=" + android.net.Uri.encode("shop://item/7"));
        ShadowLooper.idleMainLooper();
        Intent deeplink = shadowOf(activity).getNextStartedActivity();
        assertEquals("shop://item/7", deeplink.getDataString());

        try (MockWebServer server = new MockWebServer()) {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", server.url("/landing").toString()));
            server.enqueue(new MockResponse().setBody("landing"));
            ad.click(server.url("/click").toString());
            server.takeRequest(5, TimeUnit.SECONDS);
            server.takeRequest(5, TimeUnit.SECONDS);
            Intent web = null;
            for (int i = 0; i < 50 && web == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                web = shadowOf(activity).getNextStartedActivity();
            }
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(server.url("/landing").toString(), web.getDataString());
        }
    }

    @Test
    public void failedDeeplinkPreloadsFallbackTrackingUrl() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).checkActivities(true);
        AdController ad = new AdController(activity, new AdController.AdData("cfg", null),
                new RenderingParameters("<html></html>", false), new Quiet());
        try (MockWebServer server = new MockWebServer()) {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            server.enqueue(new MockResponse());
            ad.click("bmlink://open?primaryUrl=" + android.net.Uri.encode("missing://app")
                    + "&fallbackTrackingUrl=" + android.net.Uri.encode(server.url("/fallback").toString()));
            ShadowLooper.idleMainLooper();
            assertEquals("/fallback", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        }
    }

    @Test
    public void calendarLinkOffersItsW3cTimedEvent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdController ad = new AdController(activity, new AdController.AdData("cfg", null),
                new RenderingParameters("<html></html>", false), new Quiet());
        ad.show(activity, "banner");
        ad.click("calendar://add?eventJson=" + android.net.Uri.encode(
                "{\"description\":\"Sale\",\"start\":\"2026-12-20T10:00:30-05:00\",\"end\":\"2026-12-20T21:00+05:30\"}"));
        ShadowLooper.idleMainLooper();
        Intent insert = shadowOf(activity.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(1797778830000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(1797780600000L, insert.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
    }
}
