package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.activity.AdHostActivity;
import com.lormetix.adn.oversea_ad.AttestationUtil;
import com.lormetix.adn.oversea_ad.DispatchRegistry;
import com.lormetix.adn.registry.AdRegistry;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.security.TuringTokenProvider;
import com.lormetix.adn.web.WebViewManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Ad pages served from the resource cache and their events; touch batches; video preload bandwidth. */
@RunWith(RobolectricTestRunner.class)
public class PageTouchMediaTest {
    private final AdServiceStandIn service = new AdServiceStandIn();
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        service.start();
        SdkTestSupport.reset(service);
        DispatchRegistry.dispatcher.set(null);
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
    }

    /** Reported events as "eid" or "eid:ext". */
    private List<String> reported() {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < service.paths.size(); i++) {
            JSONArray events = service.paths.get(i).equals("/v1/report") ? service.bodies.get(i).optJSONArray("events") : null;
            for (int j = 0; events != null && j < events.length(); j++) {
                JSONObject e = events.optJSONObject(j);
                out.add(e.optInt("eid") + (e.has("ext") ? ":" + e.optJSONObject("ext") : ""));
            }
        }
        return out;
    }

    private boolean reported(String prefix) {
        for (String e : reported()) {
            if (e.startsWith(prefix)) return true;
        }
        return false;
    }

    private static WebResourceRequest get(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    @Test
    public void loadedAdsPageIsServedFromCacheAndItsEventsReported() throws Exception {
        String res = service.url() + "/res/app.js";
        service.campaignExtras = new JSONObject().put("res_urls", new JSONArray().put(res));
        assertEquals("success", TestAds.start(app));
        assertTrue(TestAds.load(app, "open-1").startsWith("loaded"));
        AdResponse2 ad = AdRegistry.getInstance().get("open-1-ad0");
        SdkTestSupport.await(() -> ad.getAdStatus() == 2);

        // the ad's page in its own host (the SDK's show), the web engine's requests played
        WebViewManager.forAd(ad).show(app);
        ActivityController<AdHostActivity> screen = Robolectric.buildActivity(AdHostActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup();
        WebView view = (WebView) ((ViewGroup) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        WebViewClient client = Shadows.shadowOf(view).getWebViewClient();
        client.onPageStarted(view, ad.getAdUrl(), null);
        WebResourceResponse served = client.shouldInterceptRequest(view, get(res));
        assertEquals("{\"ret\":0}", new String(served.getData().readAllBytes()));
        assertEquals(1, java.util.Collections.frequency(service.paths, "/res/app.js"));
        client.onPageFinished(view, ad.getAdUrl());
        screen.pause().stop().destroy();
        SdkTestSupport.await(() -> reported("6001000") && reported("6001002") && reported("6001004"));
    }

    @Test
    public void touchesOfAScreenAreSentInBatchesAndTheTokenStaysEmptyWithoutAttestation() throws Exception {
        assertEquals("success", TestAds.start(app));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(t, t, action, 12.5f, 3f, 0));
        }
        SdkTestSupport.await(() -> reported("6001100:{\"key\":\"android.app.Activity_3_\"")
                && reported("6001100:{\"key\":\"android.app.Activity_2_"));
        assertTrue(reported().toString(), reported().toString().contains(":1,,,12.5,3;2,,,12.5,3;3,,,12.5,3:1"));

        TuringTokenProvider.getInstance().getToken();
        SdkTestSupport.await(() -> AttestationUtil.cachedResult != null);
        assertEquals(3, AttestationUtil.cachedResult.status);
        assertEquals("", TuringTokenProvider.getInstance().getToken());
    }

    @Test
    public void videoPreloadOfALoadedAdIsReported() throws Exception {
        service.appConfig = new JSONObject().put("eexop", 1);
        com.lormetix.adn.player.ExoAvailability.initResult = null;
        service.campaignExtras = new JSONObject().put("is_video", 1).put("video_bitrate", 800)
                .put("video_url", service.url() + "/media/v.mp4").put("video_preload_bytes", 4096);
        assertEquals("success", TestAds.start(app));
        assertTrue(TestAds.load(app, "open-1").startsWith("loaded"));
        AdResponse2 ad = AdRegistry.getInstance().get("open-1-ad0");
        SdkTestSupport.await(() -> service.paths.contains("/media/v.mp4") && reported("6000909"));
        // started (1), or already stopped at its byte budget (2) by the time the report is seen; not failed (4)
        assertTrue(ad.getPreloadState() == 1 || ad.getPreloadState() == 2);
    }
}
