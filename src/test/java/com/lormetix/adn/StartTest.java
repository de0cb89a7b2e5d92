package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.config.SdkInitializer;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.filter.StoreChecker;
import com.lormetix.adn.filter.VideoStatsGate;
import com.lormetix.adn.startup.ActiveTimeTracker;
import com.lormetix.adn.startup.SdkManager;
import com.norlano.adapter.LormeTixInitManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The mediation adapter's host starts the SDK through LormeTixInitManager. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final AdServiceStandIn service = new AdServiceStandIn();
    private final Application app = ApplicationProvider.getApplicationContext();

    static final class Result implements LormeTixInitManager.InitCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onInitSuccess() {
            calls.add("success");
        }

        @Override
        public void onInitFailed(String errorMsg) {
            calls.add("failed:" + errorMsg);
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

    @Test
    public void adapterInitStartsSdkFromRemoteConfig() throws Exception {
        Result first = new Result();
        Result queued = new Result();
        LormeTixInitManager manager = LormeTixInitManager.getInstance();
        manager.initSDK(app, "app-42", first);
        manager.initSDK(app, "app-42", queued);
        SdkTestSupport.await(() -> !first.calls.isEmpty() && !queued.calls.isEmpty());

        assertEquals("[success]", first.calls.toString());
        assertEquals("[success]", queued.calls.toString());
        assertTrue(manager.isInitialized());
        assertTrue(SdkInitializer.getInstance().isStarted());
        // the modules start on the answer's thread, after the listeners are queued
        SdkTestSupport.await(() -> EventDispatcher.initState.get() != null);
        assertEquals(Boolean.TRUE, EventDispatcher.initState.get());
        assertEquals("app-42", SdkManager.getInstance().getAdConfig().getAppKey());
        SdkTestSupport.await(() -> ActiveTimeTracker.getInstance().started);
        assertEquals(5 * 86_400_000L, VideoStatsGate.getInstance().windowMillis);
        SdkTestSupport.await(() -> StoreChecker.getInstance().getPlayStoreStatus() != 1);
        assertEquals(2, StoreChecker.getInstance().getPlayStoreStatus());
        assertEquals(1, service.paths.stream().filter(p -> p.equals("/v1/init")).count());
        JSONObject init = service.last("/v1/init");
        assertEquals(app.getPackageName(), init.getJSONObject("app_info").optString("bundle_name", app.getPackageName()));
    }

    @Test
    public void failedStartsReportServerErrorUntilTheAttemptLimit() throws Exception {
        service.initStatus = 500;
        LormeTixInitManager manager = LormeTixInitManager.getInstance();
        for (int i = 0; i < 10; i++) {
            Result r = new Result();
            manager.initSDK(app, "app-42", r);
            SdkTestSupport.await(() -> !r.calls.isEmpty());
            assertEquals("[failed:3|Server Error - Http Code 500]", r.calls.toString());
        }
        Result afterLimit = new Result();
        manager.initSDK(app, "app-42", afterLimit);
        assertEquals("[failed:LormeTix SDK init attempts exceeded limit (10).]", afterLimit.calls.toString());
    }

    @Test
    public void emptyAppIdFailsAtOnceAndRefusedComplianceFailsTheStart() throws Exception {
        Result empty = new Result();
        LormeTixInitManager.getInstance().initSDK(app, "", empty);
        assertEquals("[failed:app_id is empty.]", empty.calls.toString());

        service.complianceState = 0;
        Result refused = new Result();
        LormeTixInitManager.getInstance().initSDK(app, "app-42", refused);
        SdkTestSupport.await(() -> !refused.calls.isEmpty());
        assertEquals("[failed:4|ret=0, ret_msg=]", refused.calls.toString());
    }
}
