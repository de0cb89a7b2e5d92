package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Build;
import android.util.Base64;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.adcontext.SessionStore;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.info.AppInfo;
import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.startup.SdkManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The bidder token through the facade; session and trace store; app and device info. */
@RunWith(RobolectricTestRunner.class)
public class SdkInfoTest {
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

    private static String[] token() throws Exception {
        String[] out = new String[2];
        LormeTixAdSdk.getInstance().fetchBidderToken(new LormeTixAdSdk.BidderTokenCallback() {
            @Override
            public void onSuccess(String token) {
                out[0] = token;
            }

            @Override
            public void onFailure(LormeTixAdError error) {
                out[1] = error.getErrorCode() + "|" + error.getErrorMsg();
            }
        });
        return out;
    }

    private static JSONObject decrypt(String token, KeyPair keys) throws Exception {
        ByteBuffer in = ByteBuffer.wrap(Base64.decode(token, Base64.NO_WRAP));
        byte[] wrapped = new byte[in.getShort()];
        in.get(wrapped);
        byte[] iv = new byte[12];
        in.get(iv);
        byte[] body = new byte[in.remaining()];
        in.get(body);
        Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(rsa.doFinal(wrapped), "AES"), new GCMParameterSpec(128, iv));
        return new JSONObject(new String(aes.doFinal(body), StandardCharsets.UTF_8));
    }

    @Test
    public void bidderTokenIsEncryptedToTheServiceKeyAfterStart() throws Exception {
        assertEquals("4|Not Initialized", token()[1]);

        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        String publicKey = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        service.appConfig = new JSONObject().put("skpk", publicKey);
        assertEquals("success", TestAds.start(app));

        JSONObject request = decrypt(token()[0], keys);
        assertTrue(request.has("user_action_batch"));
        assertEquals("app-42", request.getJSONObject("app_info").getString("app_id"));
    }

    @Test
    public void tokenFailsWithoutServiceKey() throws Exception {
        assertEquals("success", TestAds.start(app));
        assertEquals("4|Failed to obtain token", token()[1]);
    }

    @Test
    public void startFillsSessionStoreAndAppAndDeviceInfo() throws Exception {
        assertEquals("success", TestAds.start(app));

        assertEquals(Integer.valueOf(1), SessionStore.getInstance().getContext().compliance.state);
        SessionStore.getInstance().createTrace("trace-1");
        SessionStore.getInstance().updateTrace("trace-1", trace -> trace.adContext.clickTs = 77L);
        assertEquals(77L, SessionStore.getInstance().getTrace("trace-1").toJson()
                .getJSONObject("adContext").getLong("clickTs"));

        AppInfo info = SdkManager.getInstance().getAdConfig();
        assertEquals("app-42", info.getAppKey());
        assertTrue(info.getOpenCount() >= 1);
        assertNotNull(info.getSessionId());
        JSONObject device = service.last("/v1/init").getJSONObject("device_info");
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals(Build.VERSION.SDK_INT, device.getInt("android_api_level"));
    }
}
