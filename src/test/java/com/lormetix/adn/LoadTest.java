package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.ads.appopen.AppOpenAdListener;
import com.lormetix.adn.ads.rewarded.RewardItem;
import com.lormetix.adn.appopen.AppOpenAd;
import com.lormetix.adn.consent.ConsentGate;
import com.norlano.adapter.LormeTixInitManager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

/** An app-open ad loads from the ad service through AdRequester to the listener. */
@RunWith(RobolectricTestRunner.class)
public class LoadTest {
    private final AdServiceStandIn service = new AdServiceStandIn();
    private final Application app = ApplicationProvider.getApplicationContext();

    static final class Listener implements AppOpenAdListener {
        final List<String> calls = new ArrayList<>();
        LormeTixAd loaded;

        @Override
        public void onAdLoaded(LormeTixAd ad) {
            loaded = ad;
            calls.add("loaded");
        }

        @Override
        public void onAdFailed(LormeTixAdError error) {
            calls.add("failed:" + error.getErrorCode() + "|" + error.getErrorMsg());
        }

        @Override
        public void onAdShowFailed(LormeTixAd ad, LormeTixAdError error) {
            calls.add("showFailed:" + error.getErrorCode() + "|" + error.getErrorMsg());
        }

        @Override
        public void onAdImpression(LormeTixAd ad) {
        }

        @Override
        public void onAdClicked(LormeTixAd ad) {
        }

        @Override
        public void onAdDismissed(LormeTixAd ad) {
        }

        @Override
        public void onUserEarnedReward(LormeTixAd ad, RewardItem reward) {
        }
    }

    @Before
    public void setUp() throws Exception {
        service.start();
        SdkTestSupport.reset(service);
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
    }

    private void startSdk() throws Exception {
        boolean[] done = new boolean[1];
        LormeTixInitManager.getInstance().initSDK(app, "app-42", new LormeTixInitManager.InitCallback() {
            @Override
            public void onInitSuccess() {
                done[0] = true;
            }

            @Override
            public void onInitFailed(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        SdkTestSupport.await(() -> done[0]);
    }

    private Listener load(String placementId) throws Exception {
        Listener listener = new Listener();
        AppOpenAd ad = new AppOpenAd(app, placementId);
        ad.loadAd(new AdConfig(), listener);
        SdkTestSupport.await(() -> !listener.calls.isEmpty());
        // the SDK holds the ad weakly while it loads, as an app's own reference would keep it
        Reference.reachabilityFence(ad);
        return listener;
    }

    @Test
    public void appOpenAdLoadsFromTheAdService() throws Exception {
        startSdk();
        Listener listener = load("open-1");

        assertEquals("[loaded]", listener.calls.toString());
        assertEquals("open-1", listener.loaded.getAdUnitId());
        assertEquals(LormeTixAdFormat.APP_OPEN, listener.loaded.getFormat());
        assertEquals("cr-open-1-0", listener.loaded.getCreativeId());
        assertEquals(1.25, listener.loaded.getEcpm(), 0);
        JSONObject imp = service.lastAdRequest().getJSONObject("imp_info");
        assertEquals("open-1", imp.getString("placement_id"));
        assertEquals(LormeTixAdFormat.APP_OPEN.type, imp.getInt("placement_type"));
    }

    @Test
    public void loadGuardsAnswerWithTheSdkErrorCodes() throws Exception {
        assertEquals("[failed:4|Not Initialized]", load("open-1").calls.toString());
        startSdk();
        assertEquals("[failed:4|No Ad Unit ID]", load("").calls.toString());
        ConsentGate.setGranted(false);
        assertEquals("[failed:1|Ad No Fill]", load("open-1").calls.toString());
        ConsentGate.setGranted(true);

        // one request in flight per ad: a second load meanwhile is dropped without a callback
        Listener listener = new Listener();
        AppOpenAd ad = new AppOpenAd(app, "open-8");
        ad.loadAd(new AdConfig(), listener);
        ad.loadAd(new AdConfig(), listener);
        SdkTestSupport.await(() -> !listener.calls.isEmpty());
        Thread.sleep(200);
        SdkTestSupport.await(() -> true);
        assertEquals("[loaded]", listener.calls.toString());
        Reference.reachabilityFence(ad);
    }

    @Test
    public void emptyOrFailedAnswersAndBlockedKeysLeavingTheRequest() throws Exception {
        startSdk();
        ConsentGate.setBlockedKeys(new JSONArray().put("placement_type").put("device_info"));
        service.adsPerAnswer = 0;
        assertEquals("[failed:1|Ad No Fill]", load("open-2").calls.toString());
        JSONObject body = service.lastAdRequest();
        assertFalse(body.getJSONObject("imp_info").has("placement_type"));
        assertFalse(body.has("device_info"));
        assertNull(body.getJSONObject("imp_info").opt("placement_type"));

        service.adStatus = 500;
        assertEquals("[failed:3|Server Error - Http Code 500]", load("open-2").calls.toString());
    }

    @Test
    public void adsForInstalledAppsAreFilteredOut() throws Exception {
        startSdk();
        service.campaignExtras = new JSONObject().put("package_name", app.getPackageName());
        assertEquals("[failed:1|Ad No Fill]", load("open-5").calls.toString());
        service.campaignExtras = new JSONObject().put("package_name", "com.not.installed").put("install_target", 2);
        assertEquals("[failed:1|Ad No Fill]", load("open-6").calls.toString());
        service.campaignExtras = new JSONObject().put("package_name", "com.not.installed").put("install_target", 1);
        assertEquals("[loaded]", load("open-7").calls.toString());
    }
}
