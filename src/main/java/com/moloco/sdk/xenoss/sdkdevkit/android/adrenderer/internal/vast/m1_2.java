package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.internal.MolocoLogger;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The VAST tracker: fires each tracker URL with a plain GET off the caller's thread. A failed
 * ping is logged and dropped. a() gives a tracker.
 */
public final class m1_2 implements TrackingListener {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static Object a() {
        return new m1_2();
    }

    @Override
    public void track(String url) {
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10_000);
                connection.setReadTimeout(10_000);
                MolocoLogger.debug("VastTracker", "Tracked " + url + ": " + connection.getResponseCode());
                connection.disconnect();
            } catch (Exception e) {
                MolocoLogger.warn("VastTracker", "Tracking failed: " + url, e);
            }
        });
    }
}
