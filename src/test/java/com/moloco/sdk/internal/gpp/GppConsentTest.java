package com.moloco.sdk.internal.gpp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.moloco.sdk.internal.MolocoEndpoints;
import com.moloco.sdk.publisher.Moloco;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GppConsentTest {
    private final MockWebServer server = new MockWebServer();
    private final Context context = ApplicationProvider.getApplicationContext();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Before
    public void setUp() throws Exception {
        // as on Android, where the runtime always sets one: the SDK's handler (installed once) hands crashes on to it
        if (Thread.getDefaultUncaughtExceptionHandler() == null) Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setResponseCode(500));
        MolocoEndpoints.setInitUrl(server.url("/init").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    // Header "DBABL" lists section 7 (usnat); its v1 core has the sale opt-out at bits 18-19.
    @Test
    public void initDecodesStoredGppAndSeesPreferenceChanges() {
        prefs.edit().putString("IABGPP_HDR_GppString", "DBABL~BAAQAAAAAA").putString("IABGPP_GppSID", "7").commit();
        Moloco.initialize(context, "app-key");
        assertEquals(new GppDecision(true, true, "valid"), SharedStateHolder.instance.f);

        prefs.edit().putString("IABGPP_HDR_GppString", "DBABL~BAAgAAAAAA").commit();
        assertEquals(new GppDecision(false, false, "valid"), SharedStateHolder.instance.f);
    }

    // A parse error (header lists one section, string has none) becomes "malformed", not a crash.
    @Test
    public void badStoredValuesGiveMalformed() {
        prefs.edit().putString("IABGPP_HDR_GppString", "DBABL").putString("IABGPP_GppSID", "7").commit();
        Moloco.initialize(context, "app-key");
        assertEquals(new GppDecision(null, true, "malformed"), SharedStateHolder.instance.f);

        prefs.edit().putInt("IABGPP_GppSID", 7).commit();
        assertEquals(new GppDecision(null, true, "malformed"), SharedStateHolder.instance.f);
    }
}
