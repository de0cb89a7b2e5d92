package com.lormetix.adn.webview;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

/** A resource being fetched: open waits for the fetch and gives its bytes, or null when it failed. */
public class CacheEntry {
    public final CountDownLatch latch = new CountDownLatch(1);
    public volatile byte[] data;
    public volatile boolean loaded;

    public InputStream open(String url) {
        try {
            latch.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return loaded && data != null ? new ByteArrayInputStream(data) : null;
    }
}
