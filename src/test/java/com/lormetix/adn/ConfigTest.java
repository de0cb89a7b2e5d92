package com.lormetix.adn;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.device.DeviceInfo2;
import com.lormetix.adn.model.AdInfo;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.settings.ConfigManager2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings by placement, format and app from the server's config, with defaults. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private final AdServiceStandIn service = new AdServiceStandIn();
    private final Application app = ApplicationProvider.getApplicationContext();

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
    public void serverConfigIsReadByPlacementFormatAndApp() throws Exception {
        service.appConfig = new JSONObject().put("adco", 2).put("adco_5", 4).put("adet_exp", "b")
                .put("skmde", "https://ads.example.test");
        service.placementConfig = new JSONObject().put("open-1", new JSONObject().put("adco", 3));
        assertEquals("success", TestAds.start(app));

        assertEquals(2, ConfigReader.getInt("adco", 1));
        assertEquals(4, ConfigReader.getIntWithExperiment("adco", 1, LormeTixAdFormat.APP_OPEN, "open-1"));
        assertEquals(3, ConfigReader.getIntWithExperiment("adco", 1, LormeTixAdFormat.BANNER, "open-1"));
        assertEquals(2, ConfigReader.getIntWithExperiment("adco", 1, LormeTixAdFormat.BANNER, "open-2"));
        assertEquals(7, ConfigReader.getInt("nothing", 7));

        AdResponse2 ad = new AdResponse2("app-42", "open-1", AdInfo.APPOPEN, new JSONObject(),
                new JSONObject().put("b", 9), null);
        assertEquals(9, ConfigReader.getIntForAd("adet", 3600, ad));
        ConfigReader.setConfig(new JSONObject().put("adco", 6), LormeTixAdFormat.APP_OPEN);
        assertEquals(6, ConfigReader.getIntWithExperiment("adco", 1, LormeTixAdFormat.APP_OPEN, "open-1"));

        DeviceInfo2.setServerUrl(null);
        assertEquals("https://ads.example.test/v1/ad", DeviceInfo2.getEndpoint());
    }

    @Test
    public void defaultsTableFillsSettingsTheServerLeftOut() throws Exception {
        DeviceInfo2.setServerUrl(null);
        assertEquals("https://mi.vendor.example/v1/init", DeviceInfo2.getRetryUrl());
        assertEquals("https://report-us.vendor.example/v1/report", DeviceInfo2.getReportUrl());
        assertEquals(3, ConfigManager2.getInstance().getInt("skvsrmr", 0));
        assertEquals(42, ConfigManager2.getInstance().getInt("no-such-key", 42));
        assertEquals("{\"https://play.google.com\":\"com.android.vending\"}",
                ConfigManager2.getInstance().getString("dphp", ""));
    }
}
