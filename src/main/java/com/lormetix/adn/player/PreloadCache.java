package com.lormetix.adn.player;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import androidx.media3.common.util.Assertions;

import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.util.BackgroundExecutor;

import io.bidmachine.media3.datasource.v_2;

import java.io.File;
import java.io.InterruptedIOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import s3.o_2;
import s3.r_2;

import t3.q_2;
import t3.t_2;

/**
 * Shared on-disk cache for video preloads, plus in-flight preload tasks keyed by URL. The map
 * keeps at most one task per URL.
 */
public abstract class PreloadCache {
    public static volatile t3.b_2 cache;
    public static final ConcurrentHashMap<String, t3.k_2> l1List = new ConcurrentHashMap<>();
    public static final Object lock = new Object();

    public interface PreloadListener {
        void onStart(String url);

        void onError(String url, Exception error);

        void onCached(String url, long cachedBytes);

        void onProgress2(String url, long bytesCached, long requestLength);

        void onComplete(String url, long length, long downloadedBytes, long elapsedMs);

        void onCancelled(String url, long length, long cachedBytes, long elapsedMs);
    }

    /**
     * Created lazily under lock. If creation throws, cache stays null and the next call tries
     * again. 104857600 bytes is 100 MiB.
     */
    public static t3.b_2 getCache() {
        if (cache == null) {
            synchronized (lock) {
                if (cache == null) {
                    try {
                        File cacheDir = getCacheDir();
                        Context context = LormeTixAdSdk.getInstance().getContext();
                        r3.a_2 databaseProvider = new r3.a_2(context);
                        cache = new t3.v_2(cacheDir, new t_2(104857600L), databaseProvider);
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
        // getDir creates the directory if needed; mode 0 is Context.MODE_PRIVATE.
        return LormeTixAdSdk.getInstance().getContext().getDir("odc_vid_cac", 0);
    }

    // True only when the whole content length is known and cached.
    public static boolean isCached(String url) {
        t3.b_2 currentCache = getCache();
        boolean cached = false;
        if (currentCache != null) {
            t3.v_2 simpleCache = (t3.v_2) currentCache;
            Set spans;
            synchronized (simpleCache) {
                Assertions.checkState(true);
                t3.m_2 content = simpleCache.c.m(url);
                // Spans are copied while holding the cache lock, so the emptiness check below
                // works on a snapshot.
                spans = content != null && !content.c.isEmpty() ? new TreeSet<>((Collection) content.c) : new TreeSet<>();
            }
            if (!spans.isEmpty()) {
                long contentLength = q_2.a(simpleCache.h(url));
                // A length of -1 means unknown, and then the URL counts as not cached even if some
                // bytes are.
                if (contentLength != -1L) {
                    synchronized (simpleCache) {
                        Assertions.checkState(true);
                        t3.m_2 content = simpleCache.c.m(url);
                        if (content != null && content.a(0L, contentLength) >= contentLength) {
                            cached = true;
                        }
                    }
                    return cached;
                }
            }
        }
        return false;
    }

    /**
     * Returns -1 when the cache could not be created.
     */
    public static long getCachedBytes(String url) {
        t3.b_2 currentCache = getCache();
        if (currentCache == null) {
            return -1L;
        }
        return ((t3.v_2) currentCache).f(url, 0L, -1L);
    }

    /**
     * Runs on the background executor, so failures reach the listener's onError, not the caller.
     */
    public static void preloadAsync(String url, long length, long bitrateKbps, PreloadListener listener) {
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

    /**
     * The listener gets onCached if at least length bytes are already stored. Otherwise it gets
     * onStart, then onCancelled, onComplete or onError.
     */
    public static void preloadSync(String url, long length, long bitrateKbps, PreloadListener listener) {
        long startTime = SystemClock.elapsedRealtime();
        try {
            t3.b_2 currentCache = getCache();
            if (currentCache == null) {
                if (listener != null) {
                    listener.onError(url, new IllegalStateException("Failed to initialize cache"));
                }
                return;
            }
            long cachedBefore = ((t3.v_2) currentCache).f(url, 0L, length);
            if (cachedBefore >= length) {
                if (listener != null) {
                    listener.onCached(url, cachedBefore);
                }
                return;
            }
            if (listener != null) {
                listener.onStart(url);
            }
            t3.k_2 task = createTask(url, length, bitrateKbps, listener, currentCache);
            // A newer preload of the same URL replaces the older entry and sets the older task's j
            // flag, the same flag cancel sets.
            t3.k_2 previous = l1List.put(url, task);
            if (previous != null) {
                previous.j = true;
            }
            try {
                try {
                    task.a();
                } catch (InterruptedIOException e) {
                    long elapsed = SystemClock.elapsedRealtime() - startTime;
                    long cachedBytes = getCachedBytes(url);
                    if (listener != null) {
                        listener.onCancelled(url, length, cachedBytes, elapsed);
                    }
                    // The two-argument remove drops the entry only if it still maps to this task,
                    // so a finishing older task leaves a newer entry in place.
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
                // Downloaded bytes are length minus bytes cached before. For example, 1000000
                // requested with 250000 already cached reports 750000.
                listener.onComplete(url, length, length - cachedBefore, elapsed);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(url, e);
            }
        }
    }

    /**
     * With pool flag bit 1, the sink fragment size follows the bitrate and the data spec gets
     * flags 4. Otherwise the size is 5242880 bytes (5 MiB) and flags are 0.
     */
    public static t3.k_2 createTask(String url, long length, long bitrateKbps, PreloadListener listener, t3.b_2 targetCache) {
        v_2 requestProperties = new v_2(1);
        Map<String, String> headers = Collections.emptyMap();
        Uri uri = Uri.parse(url);
        androidx.recyclerview.widget.c_2 sinkParams;
        int flags;
        if (PlayerFlags.isPoolEnabled()) {
            long chunkSize = computeChunkSize(bitrateKbps);
            sinkParams = new androidx.recyclerview.widget.c_2(12);
            sinkParams.c = targetCache;
            sinkParams.b = chunkSize;
            flags = 4;
        } else {
            sinkParams = null;
            flags = 0;
        }
        o_2 upstream = new o_2("LormeTix-Preload", 10000, 10000, requestProperties);
        t3.b_2 checkedCache = Assertions.checkNotNull(targetCache);
        t3.d_2 sink;
        if (sinkParams != null) {
            t3.b_2 sinkCache = Assertions.checkNotNull((t3.b_2) sinkParams.c);
            long fragmentSize = sinkParams.b;
            sink = new t3.d_2(sinkCache, fragmentSize);
        } else {
            t3.b_2 sinkCache = Assertions.checkNotNull(checkedCache);
            sink = new t3.d_2(sinkCache, 5242880L);
        }
        r_2 cacheReader = new r_2(false);
        t3.f_2 dataSource = new t3.f_2(checkedCache, upstream, cacheReader, sink, 0);
        Assertions.checkStateNotNull(uri, "The uri must be set.");
        s3.k_2 dataSpec = new s3.k_2(uri, 1, null, 0L, 0L, length, url, flags, headers);
        // Reports progress at most every 500 ms.
        t3.j_2 progressListener = new t3.j_2() {
            // Each createTask call makes a new listener, so throttling is per task.
            public long lastReport = 0L;

            @Override
            public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                if (elapsedRealtime - lastReport >= 500L) {
                    lastReport = elapsedRealtime;
                    if (listener != null) {
                        listener.onProgress2(url, bytesCached, requestLength);
                    }
                }
            }
        };
        return new t3.k_2(dataSource, dataSpec, progressListener);
    }

    /**
     * Acts only when preload flag bit 2 is set. It removes the entry and sets its j flag, as
     * preloadSync does for a replaced task.
     */
    public static void cancel(String url) {
        if (PlayerFlags.isPreloadEnabled() && url != null) {
            t3.k_2 removed = l1List.remove(url);
            if (removed != null) {
                removed.j = true;
            }
        }
    }

    // Chunk size from the bitrate, clamped between 16384 and 1048576 bytes.
    public static long computeChunkSize(long bitrateKbps) {
        if (bitrateKbps <= 0L) {
            return 65536L;
        }
        // For example, 800 kbps gives 100000 bytes, 64 kbps gives 8000 raised to 16384, and 10000
        // kbps gives 1250000 lowered to 1048576.
        long bytes = (bitrateKbps * 1000L) / 8L;
        return bytes < 16384L ? 16384L : Math.min(bytes, 1048576L);
    }
}
