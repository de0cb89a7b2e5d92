package com.lormetix.adn.tracker;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Calls click URLs one after another in the background and tells where each ended (redirects followed). */
public final class DownloadQueue {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private DownloadQueue() {
    }

    public interface ResultListener {
        void onResult(String url);
    }

    public static void enqueue(String url, ResultListener listener) {
        EXECUTOR.execute(() -> {
            String resolved = url;
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setInstanceFollowRedirects(true);
                conn.getResponseCode();
                resolved = conn.getURL().toString();
            } catch (Exception ignored) {
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
            listener.onResult(resolved);
        });
    }
}
