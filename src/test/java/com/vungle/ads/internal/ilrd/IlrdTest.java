package com.vungle.ads.internal.ilrd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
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
    public void maxRevenueMessageIsUploadedAsAnIlrdBatch() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(200));
        server.start();
        Map<String, String> enabled = new HashMap<>();
        enabled.put("max", "");
        enabled.put("levelplay", "");
        ConfigManager.INSTANCE.setIlrdPlacements(enabled);
        MediationRevenueSubscriber.INSTANCE.subscribeNetworks(ApplicationProvider.getApplicationContext());
        VungleApiClient api = new VungleApiClient(server.url("/ilrd").toString(), new DeviceInfo("android", 0, "ifa-1", null));
        IlrdClient.INSTANCE.initOrUpdate(api, new JobExecutor("ilrd-test"), true, 1, 30);

        Bundle data = new Bundle();
        data.putString("network_name", "AdNet");
        data.putString("revenue", "0.25");
        data.putString("country", "DE");
        MaxCommunicatorSubscriber.INSTANCE.onMessageReceived(new AppLovinCommunicatorMessage(data, "max_revenue_events"));

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        Ilrd.IlrdBatch batch = Ilrd.IlrdBatch.parseFrom(request.getBody().readByteArray());
        assertEquals("ifa-1", batch.getIfa());
        assertEquals("AdNet", batch.getEvents(0).getNetwork());
        assertEquals(0.25, batch.getEvents(0).getRevenueUsd(), 0.0);
        assertEquals("{\"country\":\"DE\"}", batch.getEvents(0).getSourceExtraJson());
        List<String> metas = new ArrayList<>();
        for (int i = 0; i < 50 && !metas.contains("success"); i++) {
            Thread.sleep(20);
            metas.clear();
            for (AnalyticsClient.Metric m : AnalyticsClient.pendingMetrics) {
                metas.add(m.getMeta());
            }
        }
        assertTrue(metas.toString(), metas.contains("max:success"));
        assertTrue(metas.toString(), metas.contains("levelplay:sdk_absent"));
        assertTrue(metas.toString(), metas.contains("success"));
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
