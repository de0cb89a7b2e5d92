package com.vungle.ads.internal.ilrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import com.applovin.impl.mediation.StandInMediator;
import com.applovin.mediation.adapter.MaxRewardedAdapter;
import com.applovin.mediation.adapter.listeners.MaxRewardedAdapterListener;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.rendatra.dfpool.DFPoolAdapter;
import com.rendatra.dfpool.DFPoolBridge;
import ironsource.IronSourceAdapter;
import java.net.InetAddress;
import org.robolectric.Robolectric;
import androidx.test.core.app.ApplicationProvider;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.executor.JobExecutor;
import com.vungle.ads.internal.ilrd.provider.LevelPlayImpressionSubscriber;
import com.vungle.ads.internal.ilrd.provider.MaxCommunicatorSubscriber;
import org.json.JSONObject;
import com.vungle.ads.internal.model.AppSetInfo;
import com.vungle.ads.internal.model.DeviceInfo;
import com.vungle.ads.internal.network.VungleApiClient;
import com.vungle.ads.internal.protos.Ilrd;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IlrdTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        IlrdClient.INSTANCE.initOrUpdate(null, null, false, 1, 1);
        ConfigManager.INSTANCE.setIlrdPlacements(new HashMap<>());
        AnalyticsClient.pendingMetrics.clear();
        server.shutdown();
    }

    @Test
    public void shownAdsRevenueIsUploadedAsIlrdBatches() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setResponseCode(200));
        server.enqueue(new MockResponse().setResponseCode(200));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ConfigManager.applyIlrdConfig(activity, Map.of("max", "", "levelplay", ""), "http://127.0.0.1:" + server.getPort() + "/ilrd", 1, 30);

        // The mediation SDK shows a pooled rewarded ad through the custom adapter.
        RewardedAd.load(activity, "pooled", new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                DFPoolBridge.put("slot-r", DFPoolBridge.REWARDED, ad, 2.0);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        Bundle custom = new Bundle();
        custom.putString("cpm", "2.5");
        MaxRewardedAdapter adapter = (MaxRewardedAdapter) StandInMediator.createAdapter(DFPoolAdapter.class.getName(), activity, (s, m) -> { });
        MaxRewardedAdapterListener listener = (MaxRewardedAdapterListener) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {MaxRewardedAdapterListener.class}, (p, m, a) -> null);
        StandInMediator.loadAndShowRewarded(adapter, new MaxAdapterResponseParameters("max-unit", "floor_1.0", custom, Map.of("dfpool_slot_id", "slot-r")), activity, listener);
        shadowOf(Looper.getMainLooper()).idle();
        Ilrd.IlrdEvent max = Ilrd.IlrdBatch.parseFrom(server.takeRequest(5, TimeUnit.SECONDS).getBody().readByteArray()).getEvents(0);
        assertEquals("max", max.getSource());
        assertEquals("DFPool", max.getNetwork());
        assertEquals("max-unit", max.getSourceAdUnitId());
        assertEquals("REWARDED", max.getSourceAdFormat());
        assertEquals(0.0025, max.getRevenueUsd(), 1e-9);

        // LevelPlay delivers the impression of a shown ad unit.
        new IronSourceAdapter("lp-unit").adapter.show();
        Ilrd.IlrdEvent levelPlay = Ilrd.IlrdBatch.parseFrom(server.takeRequest(5, TimeUnit.SECONDS).getBody().readByteArray()).getEvents(0);
        assertEquals("levelplay", levelPlay.getSource());
        assertEquals("lp-unit", levelPlay.getSourceAdUnitId());
        assertEquals("interstitial", levelPlay.getSourceAdFormat());
    }

    @Test
    public void limitedAdTrackingDropsAdvertisingIdsButKeepsAppSetId() {
        ArrayList<Ilrd.IlrdEvent.Builder> events = new ArrayList<>();
        events.add(IlrdClient.createEventBuilder("max", "1"));
        AppSetInfo ids = new AppSetInfo("gaid-1", "set-1", 1);
        Ilrd.IlrdBatch limited = IlrdClient.buildBatch(events, new DeviceInfo("android", 1, "ifa-1", ids));
        assertEquals("", limited.getIfa());
        assertEquals("", limited.getGaid());
        assertEquals("set-1", limited.getAppSetId());
        Ilrd.IlrdBatch open = IlrdClient.buildBatch(events, new DeviceInfo("android", null, "ifa-1", ids));
        assertEquals("gaid-1", open.getGaid());

        new DeliveryResultCallback(events).invoke(503);
        new DeliveryResultCallback(events).invoke(null);
        List<String> metas = new ArrayList<>();
        for (AnalyticsClient.Metric m : AnalyticsClient.pendingMetrics) {
            metas.add(m.getMeta());
        }
        assertEquals(List.of("upload_failed:http_503", "upload_failed"), metas);
    }

    @Test
    public void levelPlayImpressionBecomesAnIlrdEventWithItsExtraFields() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        Map<String, String> enabled = new HashMap<>();
        enabled.put("levelplay", "");
        ConfigManager.INSTANCE.setIlrdPlacements(enabled);
        IlrdClient.INSTANCE.initOrUpdate(new VungleApiClient(server.url("/ilrd").toString(), new DeviceInfo("android", 1, "ifa-1", null)),
                new JobExecutor("ilrd-test"), true, 1, 30);

        JSONObject impression = new JSONObject().put("auctionId", "auc-1").put("mediationAdUnitId", "unit-1")
                .put("adNetwork", "AdNet").put("revenue", 0.5).put("lifetimeRevenue", 2.5).put("country", "DE");
        LevelPlayImpressionSubscriber.INSTANCE.onImpressionSuccess(new zf.a_2(impression));

        Ilrd.IlrdEvent event = Ilrd.IlrdBatch.parseFrom(server.takeRequest(5, TimeUnit.SECONDS).getBody().readByteArray()).getEvents(0);
        assertEquals("levelplay", event.getSource());
        assertEquals("auc-1", event.getSourceEventId());
        assertEquals("unit-1", event.getSourceAdUnitId());
        assertEquals(0.5, event.getRevenueUsd(), 0.0);
        assertEquals(2.5, event.getLifetimeRevenue(), 0.0);
        assertEquals("{\"country\":\"DE\"}", event.getSourceExtraJson());
    }
}
