/*
 * Downloads media URLs into one shared SimpleCache ahead of playback and tells whether a URL is
 * fully cached. PlayerPool's players read from the same cache, so preloaded bytes are reused
 * during playback. preloadAsync queues preloadSync on a background executor. preloadSync reports
 * through the listener: onCached, or onStart then onProgress2 updates and finally onComplete,
 * onCancelled or onError. l1List tracks the writer in flight per URL so that a repeat preload or
 * cancel can stop it.
 */
package com.lormetix.adn.player;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import androidx.media3.common.util.Assertions;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.datasource.cache.ContentMetadata;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.util.BackgroundExecutor;

import java.io.File;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PreloadCache {
    /**
     * Volatile so that the double-checked creation in getCache publishes a fully built cache.
     */
    public static volatile Cache cache;
    /**
     * Entries are removed with remove(url, task), so an older task finishing late does not drop a
     * newer task's entry.
     */
    public static final ConcurrentHashMap<String, CacheWriter> l1List = new ConcurrentHashMap<>();
    public static final Object lock = new Object();

    /**
     * Callbacks run on the thread executing preloadSync, not on the caller's thread.
     */
    public interface PreloadListener {
        void onStart(String url);

        void onError(String url, Exception error);

        void onCached(String url, long cachedBytes);

        void onProgress2(String url, long bytesCached, long requestLength);

        void onComplete(String url, long length, long downloadedBytes, long elapsedMs);

        void onCancelled(String url, long length, long cachedBytes, long elapsedMs);
    }

    /**
     * On failure the field stays null, so the next call retries. Other methods cast the result to
     * SimpleCache, which holds because this is the only place the field is set.
     */
    public static Cache getCache() {
        if (cache == null) {
            synchronized (lock) {
                if (cache == null) {
                    try {
                        File cacheDir = getCacheDir();
                        Context context = LormeTixAdSdk.getInstance().getContext();
                        StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
                        // The evictor drops least-recently-used data once the total exceeds
                        // 104857600 bytes (100 MiB).
                        cache = new SimpleCache(cacheDir, new LeastRecentlyUsedCacheEvictor(104857600L), databaseProvider);
                        cacheDir.getAbsolutePath();
                    } catch (Exception e) {
                        e.getMessage();
                        cache = null;
                    }
                }
            }
        }
        return cache;
    }

    public static File getCacheDir() {
        // Mode 0 is Context.MODE_PRIVATE; getDir creates the directory when it is missing.
        return LormeTixAdSdk.getInstance().getContext().getDir("odc_vid_cac", 0);
    }

    // True only when the whole content length is known and cached.
    public static boolean isCached(String url) {
        // Lookups use the URL as the cache key, matching setKey(url) in createTask. An unknown
        // content length, read as -1, gives false. Example: 500000 of 1000000 bytes cached also
        // gives false.
        Cache currentCache = getCache();
        boolean cached = false;
        if (currentCache != null) {
            SimpleCache simpleCache = (SimpleCache) currentCache;
            Set spans = simpleCache.getCachedSpans(url);
            if (!spans.isEmpty()) {
                long contentLength = ContentMetadata.getContentLength(simpleCache.getContentMetadata(url));
                if (contentLength != -1L) {
                    cached = simpleCache.isCached(url, 0L, contentLength);
                    return cached;
                }
            }
        }
        return false;
    }

    /**
     * A length of -1 counts all cached bytes from position 0 to the end; -1 is returned only when
     * there is no cache.
     */
    public static long getCachedBytes(String url) {
        Cache currentCache = getCache();
        if (currentCache == null) {
            return -1L;
        }
        return ((SimpleCache) currentCache).getCachedBytes(url, 0L, -1L);
    }

    public static void preloadAsync(String url, long length, long bitrateKbps, PreloadListener listener) {
        // Returns at once; all listener calls happen later on the executor thread.
        BackgroundExecutor.executor.execute(() -> preload(url, length, bitrateKbps, listener));
    }

    public static void preload(String url, long length, long bitrateKbps, PreloadListener listener) {
        try {
            preloadSync(url, length, bitrateKbps, listener);
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(url, e);
            }
        }
    }

    public static void preloadSync(String url, long length, long bitrateKbps, PreloadListener listener) {
        long startTime = SystemClock.elapsedRealtime();
        try {
            Cache currentCache = getCache();
            if (currentCache == null) {
                if (listener != null) {
                    listener.onError(url, new IllegalStateException("Failed to initialize cache"));
                }
                return;
            }
            // Trace: with length 1000000 and 400000 bytes already cached, the download runs and
            // onComplete reports 600000. With a length of 0 or -1, cachedBefore is at least that
            // value, so onCached fires and nothing is downloaded.
            long cachedBefore = ((SimpleCache) currentCache).getCachedBytes(url, 0L, length);
            if (cachedBefore >= length) {
                if (listener != null) {
                    listener.onCached(url, cachedBefore);
                }
                return;
            }
            if (listener != null) {
                listener.onStart(url);
            }
            CacheWriter task = createTask(url, length, bitrateKbps, listener, currentCache);
            // A newer preload of the same URL replaces the older entry and cancels the older task,
            // as cancel does.
            CacheWriter previous = l1List.put(url, task);
            if (previous != null) {
                previous.cancel();
            }
            try {
                try {
                    task.cache();
                } catch (InterruptedIOException e) {
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    long cachedBytes = getCachedBytes(url);
                    if (listener != null) {
                        listener.onCancelled(url, length, cachedBytes, elapsed);
                    }
                    l1List.remove(url, task);
                    return;
                }
            } catch (Throwable t) {
                l1List.remove(url, task);
                throw t;
            }
            l1List.remove(url, task);
            long elapsed = SystemClock.elapsedRealtime() - startTime;
            if (listener != null) {
                // The downloaded figure is computed as length minus cachedBefore, not measured.
                listener.onComplete(url, length, length - cachedBefore, elapsed);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(url, e);
            }
        }
    }

    /**
     * With flag bit 1, fragment size follows the bitrate and the DataSpec gets flag 4,
     * DataSpec.FLAG_ALLOW_CACHE_FRAGMENTATION. Otherwise the sink writes 5242880-byte (5 MiB)
     * fragments and no flags are set.
     */
    public static CacheWriter createTask(String url, long length, long bitrateKbps, PreloadListener listener, Cache targetCache) {
        HttpDataSource.RequestProperties requestProperties = new HttpDataSource.RequestProperties();
        Map<String, String> headers = Collections.emptyMap();
        Uri uri = Uri.parse(url);
        CacheDataSink.Factory sinkParams;
        int flags;
        if (PlayerFlags.isPoolEnabled()) {
            long chunkSize = computeChunkSize(bitrateKbps);
            sinkParams = new CacheDataSink.Factory();
            sinkParams.setCache(targetCache);
            sinkParams.setFragmentSize(chunkSize);
            flags = 4;
        } else {
            sinkParams = null;
            flags = 0;
        }
        // Fixed user agent, 10-second connect and read timeouts, and no extra request properties.
        DefaultHttpDataSource upstream = new DefaultHttpDataSource.Factory().setUserAgent("LormeTix-Preload").setConnectTimeoutMs(10000).setReadTimeoutMs(10000).setDefaultRequestProperties(requestProperties.getSnapshot()).createDataSource();
        Cache checkedCache = Assertions.checkNotNull(targetCache);
        CacheDataSink sink;
        if (sinkParams != null) {
            sink = (CacheDataSink) sinkParams.createDataSink();
        } else {
            Cache sinkCache = Assertions.checkNotNull(checkedCache);
            sink = new CacheDataSink(sinkCache, 5242880L);
        }
        FileDataSource cacheReader = new FileDataSource();
        // Cached spans are read through FileDataSource; missing ranges come from upstream and are
        // written through the sink. Flags are 0 and there is no event listener.
        CacheDataSource dataSource = new CacheDataSource(checkedCache, upstream, cacheReader, sink, 0, null);
        Assertions.checkStateNotNull(uri, "The uri must be set.");
        // setLength limits the download to the first length bytes, and setKey makes the cache key
        // the URL string.
        DataSpec dataSpec = new DataSpec.Builder().setUri(uri).setHttpMethod(DataSpec.HTTP_METHOD_GET).setLength(length).setKey(url).setFlags(flags).setHttpRequestHeaders(headers).build();
        // Reports progress at most every 500 ms.
        CacheWriter.ProgressListener progressListener = new CacheWriter.ProgressListener() {
            // Starts at 0, so the first callback reports once the uptime clock is past 500 ms.
            public long lastReport = 0L;

            @Override
            public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Example: callbacks at 10000, 10200 and 10600 ms report at 10000 and 10600 only.
                if (elapsedRealtime - lastReport >= 500L) {
                    lastReport = elapsedRealtime;
                    if (listener != null) {
                        listener.onProgress2(url, bytesCached, requestLength);
                    }
                }
            }
        };
        // The null buffer lets CacheWriter allocate its own temporary buffer.
        return new CacheWriter(dataSource, dataSpec, null, progressListener);
    }

    /**
     * Acts only when preload flag bit 2 is set. It removes the entry and cancels its task, as
     * preloadSync does for a replaced task.
     */
    public static void cancel(String url) {
        // Without bit 2, entries stay until their task finishes.
        if (PlayerFlags.isPreloadEnabled() && url != null) {
            CacheWriter removed = l1List.remove(url);
            if (removed != null) {
                removed.cancel();
            }
        }
    }

    // Chunk size from the bitrate, clamped between 16384 and 1048576 bytes.
    public static long computeChunkSize(long bitrateKbps) {
        // Examples: 0 gives 65536; 800 kbps gives 100000 bytes; 64 kbps gives 8000, raised to
        // 16384; 10000 kbps gives 1250000, capped at 1048576.
        if (bitrateKbps <= 0L) {
            return 65536L;
        }
        long bytes = (bitrateKbps * 1000L) / 8L;
        return bytes < 16384L ? 16384L : Math.min(bytes, 1048576L);
    }
}
