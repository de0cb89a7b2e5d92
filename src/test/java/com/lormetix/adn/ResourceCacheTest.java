package com.lormetix.adn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import androidx.test.core.app.ApplicationProvider;

import com.lormetix.adn.audio.AudioCache;
import com.lormetix.adn.cache.FileCache;
import com.lormetix.adn.cache.NetworkCache;
import com.lormetix.adn.diagnostics.ChunkedLogger;
import com.lormetix.adn.model.AdInfo;
import com.lormetix.adn.response.AdResponse2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** Jobs 12, 13, 16: resources fetched into the SDK's caches; long debug lines split in parts. */
@RunWith(RobolectricTestRunner.class)
public class ResourceCacheTest {
    private final AdServiceStandIn service = new AdServiceStandIn();
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        service.start();
        SdkTestSupport.reset(service);
        assertEquals("success", TestAds.start(app));
    }

    @After
    public void tearDown() throws Exception {
        service.stop();
    }

    private static AdResponse2 ad() throws Exception {
        return new AdResponse2("app-42", "open-1", AdInfo.APPOPEN, new JSONObject().put("trace_id", "t"), new JSONObject(), new JSONObject());
    }

    @Test
    public void networkCacheStoresWhatItFetchesAndReportsTheState() throws Exception {
        File dir = new File(app.getCacheDir(), "res");
        dir.mkdirs();
        NetworkCache cache = new NetworkCache(new FileCache(dir), new ConcurrentHashMap());
        AdResponse2 ad = ad();
        String url = service.url() + "/res/a.js";
        cache.requestLoad(url, ad);
        SdkTestSupport.await(() -> ad.getAdStatus() == 2);
        try (InputStream in = new FileCache(dir).open(url)) {
            assertEquals("{\"ret\":0}", new String(in.readAllBytes()));
        }
        assertNull(new FileCache(dir).open(service.url() + "/res/other.js"));

        AdResponse2 failing = ad();
        cache.requestLoad("http://127.0.0.1:1/res/b.js", failing);
        SdkTestSupport.await(() -> failing.getAdStatus() == 3);
    }

    @Test
    public void audioIsDownloadedIntoTheSdkCache() throws Exception {
        List<String> results = new ArrayList<>();
        AudioCache.AudioCacheCallback callback = new AudioCache.AudioCacheCallback() {
            @Override
            public void onSuccess(String cachedFilePath) {
                results.add("ok:" + new File(cachedFilePath).length());
            }

            @Override
            public void onError(String path, int reason) {
                results.add("error:" + reason);
            }
        };
        AudioCache.cacheAudio(ad(), service.url() + "/audio/a.mp3", callback);
        SdkTestSupport.await(() -> results.size() == 1);
        AudioCache.cacheAudio(ad(), "http://127.0.0.1:1/audio/b.mp3", callback);
        SdkTestSupport.await(() -> results.size() == 2);
        assertEquals("[ok:26, error:1]", results.toString());
        assertNotNull(AudioCache.getCachedPath(service.url() + "/audio/a.mp3"));
    }

    @Test
    public void longDebugLinesAreLoggedInNumberedParts() {
        ShadowLog.clear();
        ChunkedLogger.logChunked("tag:", "short");
        StringBuilder longText = new StringBuilder();
        for (int i = 0; i < 8000; i++) {
            longText.append('x');
        }
        ChunkedLogger.logChunked("", longText.toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("gdt_tag_zhc");
        assertEquals(5, logs.size());
        assertEquals("tag:short", logs.get(0).msg);
        assertTrue(logs.get(1).msg.endsWith("msg length is 8000, split to 3 parts"));
        assertEquals(Log.DEBUG, logs.get(4).type);
    }
}
