package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.action.ClickChain;
import com.lormetix.adn.action.ClickContext;
import com.lormetix.adn.action.ClickDispatcher;
import com.lormetix.adn.action.ClickOptions;
import com.lormetix.adn.action.ClickRouter;
import com.lormetix.adn.model.AdInfo;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.tracker.ReportTracker;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Click routes, deeplinks and the click report, rejected clicks. */
@RunWith(RobolectricTestRunner.class)
public class ClickTest {
    private final AdServiceStandIn service = new AdServiceStandIn();
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        service.start();
        SdkTestSupport.reset(service);
        assertEquals("success", TestAds.start(app));
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
    }

    private AdResponse2 ad(String placementId, JSONObject campaign) throws Exception {
        campaign.put("trace_id", "trace-" + placementId)
                .put("click_trackers", new JSONArray().put(service.url() + "/track/click?p=" + placementId));
        return new AdResponse2("app-42", placementId, AdInfo.APPOPEN, campaign, new JSONObject(), new JSONObject());
    }

    private static ClickContext click(AdResponse2 ad, boolean direct) {
        ClickOptions options = new ClickOptions(ad);
        options.openInApp = direct;
        return new ClickContext.Builder(ad).fromOptions(options).build();
    }

    @Test
    public void routeIsTheReportThenTheDefaultChainUnlessDirect() throws Exception {
        AdResponse2 ad = ad("open-1", new JSONObject());
        // the business script gives no route (its runtime is not ready), so the default one runs
        assertEquals(6, ((ClickChain) ClickRouter.buildChain(click(ad, false))).actions.size());
        assertEquals(1, ((ClickChain) ClickRouter.buildChain(click(ad, true))).actions.size());
        assertEquals(Integer.valueOf(3), ClickRouter.toIntId(3.0));
        assertNull(ClickRouter.toIntId(3.5));
        assertNull(ClickRouter.toIntId("3"));
    }

    @Test
    public void deeplinkOpensTheAppAndEndsTheChain() throws Exception {
        Intent target = new Intent(Intent.ACTION_VIEW, Uri.parse("lormapp://open/1"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.lorm.app";
        info.activityInfo.name = "com.lorm.app.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(target, info);
        AdResponse2 ad = ad("open-4", new JSONObject().put("deep_link", "lormapp://open/1")
                .put("landing_url", service.url() + "/landing/open-4"));

        ClickDispatcher.dispatch(click(ad, false), null);
        SdkTestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null
                && service.paths.contains("/track/click?p=open-4"));
        assertEquals("lormapp://open/1", shadowOf(app).getNextStartedActivity().getDataString());
        SdkTestSupport.await(() -> ClickDispatcher.activeClicks.get() == 0);
        assertTrue(ReportTracker.opened.containsKey("trace-open-4"));
        // the click report reaches the service's report host
        SdkTestSupport.await(() -> service.bodies.stream().anyMatch(b -> b.has("sdk_click_id")));
        // the landing page is not opened once the app has taken the click
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void clicksWithoutContextOrPlacementAreDropped() throws Exception {
        ClickDispatcher.dispatch(null, null);
        ClickDispatcher.dispatch(click(ad("", new JSONObject()), false), null);
        Thread.sleep(300);
        SdkTestSupport.await(() -> true);
        assertFalse(service.paths.stream().anyMatch(p -> p.startsWith("/track/click")));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
