package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.ads.LormeTixPrivacyConfiguration;
import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.consent.CmpConsentStore;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.consent.TcfConsentReader;
import com.lormetix.adn.util.Prefs;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Consent from the TCF/GPP preferences, the CMP store and the server's block lists. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final AdServiceStandIn service = new AdServiceStandIn();
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        service.start();
        SdkTestSupport.reset(service);
    }

    @After
    public void tearDown() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit();
        if (TcfConsentReader.getInstance().prefs != null) {
            TcfConsentReader.getInstance().readPreferences();
        }
        LormeTixPrivacyConfiguration.setAgeRestrictedUser(false);
        service.stop();
    }

    private static String vendors(char last) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 1439; i++) sb.append('0');
        return sb.append(last).toString();
    }

    @Test
    public void tcfPreferencesGoIntoRequestsAndDecideLoads() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "CP-tc")
                .putString("IABGPP_HDR_GppString", "DBA-gpp").putString("IABTCF_PurposeConsents", "0")
                .putString("IABTCF_VendorConsents", vendors('0')).commit();
        assertEquals("success", TestAds.start(app));

        JSONObject authority = service.last("/v1/init").getJSONObject("authority_info");
        assertEquals("CP-tc", authority.getString("iabtcf_tcstr"));
        assertEquals("DBA-gpp", authority.getString("gpp_str"));
        assertEquals(1, authority.getInt("iabtcf_gdpr_applies"));
        assertEquals("failed:6|User Not Consent Device Info", TestAds.load(app, "open-1"));

        prefs.edit().putString("IABTCF_PurposeConsents", "1").commit();
        TcfConsentReader.getInstance().readPreferences();
        assertEquals("failed:6|User Rejected LormeTix SDK", TestAds.load(app, "open-1"));

        prefs.edit().putString("IABTCF_VendorConsents", vendors('1')).commit();
        TcfConsentReader.getInstance().readPreferences();
        assertEquals("loaded:cr-open-1-0", TestAds.load(app, "open-1"));

        // the CMP withdraws the vendor consent by clearing its preference
        prefs.edit().remove("IABTCF_VendorConsents").commit();
        TcfConsentReader.getInstance().readPreferences();
        assertEquals("failed:6|User Rejected LormeTix SDK", TestAds.load(app, "open-1"));

        LormeTixPrivacyConfiguration.setAgeRestrictedUser(true);
        assertEquals("failed:6|Age Restricted", TestAds.load(app, "open-1"));
    }

    @Test
    public void cmpConsentIsStoredAndRefusalExpires() throws Exception {
        assertEquals("success", TestAds.start(app));
        CmpConsentStore store = CmpConsentStore.getInstance();
        assertEquals(Integer.valueOf(1), store.getConsentStatus());

        RemoteConfig.getInstance().applyConfig(new JSONObject()
                .put("app_config", new JSONObject().put("cmp_sw", 1).put("cmp_rvd", 1).toString()), false);
        assertEquals(Integer.valueOf(2), store.getConsentStatus());
        store.saveConsent(false, store.getCmpUrl());
        assertEquals(Integer.valueOf(4), store.getConsentStatus());
        long twoDaysAgo = RemoteConfig.getInstance().getServerTime() - 2 * 86_400_000L;
        Prefs.putLong(CmpConsentStore.getCurrentPrefKey(), twoDaysAgo);
        assertEquals(Integer.valueOf(2), store.getConsentStatus());
        store.saveConsent(true, store.getCmpUrl());
        assertEquals(Integer.valueOf(3), store.getConsentStatus());

        ConsentGate.setBlockedKeys(new JSONArray().put("lormetix_consent"));
        assertNull(store.getConsentStatus());
    }

    @Test
    public void blockListsNameKeysAndEventIds() throws Exception {
        ConsentGate.setBlockedKeys(new JSONArray().put("screen_width").put("").put(5));
        assertTrue(ConsentGate.isKeyBlocked("screen_height"));
        assertFalse(ConsentGate.isKeyBlocked("5"));
        ConsentGate.setBlockedEventIds(new JSONArray().put(6000001).put("6000002"));
        assertTrue(ConsentGate.isEventBlocked(6000001));
        assertFalse(ConsentGate.isEventBlocked(6000002));
        assertEquals("failed:4|Not Initialized", TestAds.load(app, "open-1"));
    }
}
