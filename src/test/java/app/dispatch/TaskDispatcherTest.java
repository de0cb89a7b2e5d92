package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import app.measurement.ConsentType;
import app.measurement.MeasurementContext;
import app.measurement.y1_2;

import com.google.android.gms.internal.measurement.zzdh;

import java.util.Locale;
import java.util.Map;

import measurement.ConsentState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The measurement client's start (role 19) and its DMA-consent precedence (role 25). */
@RunWith(RobolectricTestRunner.class)
public class TaskDispatcherTest {

    private static MeasurementContext startClient() {
        Bundle consent = new Bundle();
        consent.putString("ad_storage", "denied");
        consent.putString("analytics_storage", "granted");
        consent.putString("ad_user_data", "granted");
        consent.putString("ad_personalization", "denied");
        zzdh params = new zzdh();
        params.g = consent;
        Context app = ApplicationProvider.getApplicationContext();
        return new MeasurementContext(app, new y1_2(params));
    }

    @Test
    public void clientStartStoresIdentityAndInitConsent() {
        MeasurementContext client = startClient();
        assertTrue(client.initialized);
        assertEquals(client.expectedComponents, client.initializedComponents.get());
        assertEquals(ApplicationProvider.getApplicationContext().getPackageName(), client.getIdentity().Y());
        SharedPreferences prefs = client.preferences.getPreferences();
        assertTrue(prefs.getBoolean("has_been_opened", false));
        assertEquals(client.firstOpenTime, prefs.getLong("first_open_time", 0L));
        // The init bundle's consent (source 30): ad storage denied, analytics granted.
        assertEquals("G101", prefs.getString("consent_settings", null));
        assertEquals(30, prefs.getInt("consent_source", 0));
        assertEquals("30;G11", prefs.getString("dma_consent_settings", null));
        assertEquals("false", client.events.userProperties.get("allow_personalized_ads"));
        assertTrue(prefs.getBoolean("app_backgrounded", false));
    }

    @Test
    public void initConsentIsReadUnderATurkishLocale() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            assertEquals("G101", startClient().preferences.getPreferences().getString("consent_settings", null));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void dmaConsentFromLowerPrecedenceSourceIsIgnored() {
        MeasurementContext client = startClient();
        SharedPreferences prefs = client.preferences.getPreferences();
        new TaskDispatcher(25, new jc.m_2(Map.of(ConsentType.AD_USER_DATA, ConsentState.DENIED), 40, null, null), client.events).run();
        assertEquals("30;G11", prefs.getString("dma_consent_settings", null));
        new TaskDispatcher(25, new jc.m_2(Map.of(ConsentType.AD_USER_DATA, ConsentState.DENIED), 20, null, null), client.events).run();
        assertEquals("20;G10", prefs.getString("dma_consent_settings", null));
    }
}
