/*
 * Keeps at most one idle ExoPlayer ready for reuse and builds players that read through
 * PreloadCache's cache. warmPool adds a player only when the pool is empty, and release drains the
 * pool before adding, so the deque never holds more than one. Pooling happens only when the caller
 * asks for it and flag bit 8 is set; otherwise players are created fresh and released directly.
 * All pool access is synchronized on the class.
 */
package com.lormetix.adn.player;

import android.content.Context;
import android.os.SystemClock;

import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.toast.TaskScheduler;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class PlayerPool {
    public static final Deque<ExoPlayer> pool = new ArrayDeque<>(1);

    /**
     * Unpooled players use the caller's context, while a pooled-path player created on an empty
     * pool uses the application context, because it may later be kept in the pool.
     */
    public static synchronized ExoPlayerWrapper acquire(Context context, boolean usePool) {
        ExoPlayer player;
        synchronized (PlayerPool.class) {
            if (!usePool || !PlayerFlags.isPrewarmEnabled()) {
                PlayerFlags.isPrewarmEnabled();
                return new ExoPlayerWrapper(createPlayer(context));
            }
            Deque<ExoPlayer> deque = pool;
            if (deque.isEmpty()) {
                SystemClock.elapsedRealtime();
                player = createPlayer(context.getApplicationContext());
                SystemClock.elapsedRealtime();
            } else {
                player = deque.pollFirst();
                deque.size();
            }
            return new ExoPlayerWrapper(player);
        }
    }

    /**
     * Runs on a TaskScheduler thread. The player is built before the bit-8 check, so a cleared bit
     * costs one create and release. Errors are swallowed and leave the pool empty.
     */
    public static synchronized void warmPool(Context context) {
        ExoPlayer player;
        Deque<ExoPlayer> deque = pool;
        if (deque.isEmpty()) {
            try {
                SystemClock.elapsedRealtime();
                player = createPlayer(context);
                SystemClock.elapsedRealtime();
                deque.size();
                if (PlayerFlags.isPrewarmEnabled()) {
                    deque.offerLast(player);
                } else {
                    releasePlayer(player);
                }
            } catch (Throwable th) {
                th.getMessage();
            }
        }
    }

    public static void schedulePrewarm() {
        Context appContext;
        // Gated by flag bit 4 and by a non-null app context; the warm-up runs off the calling
        // thread.
        if (PlayerFlags.isCacheEnabled() && (appContext = SdkManager.getInstance().getAppContext()) != null) {
            TaskScheduler.execute(() -> warmPool(appContext));
        }
    }

    /**
     * When reusing, any idle player is released first, so the pool keeps only the newest. The
     * player is stopped and reset before pooling, and a failure there releases it instead.
     */
    public static synchronized void release(ExoPlayerWrapper exoPlayerWrapper, boolean reuse) {
        synchronized (PlayerPool.class) {
            if (!reuse || !PlayerFlags.isPrewarmEnabled()) {
                PlayerFlags.isPrewarmEnabled();
                releasePlayer(exoPlayerWrapper.getPlayer());
                return;
            }
            drainPool();
            try {
                exoPlayerWrapper.stop();
                exoPlayerWrapper.reset();
                Deque<ExoPlayer> deque = pool;
                deque.offerLast(exoPlayerWrapper.getPlayer());
                deque.size();
            } catch (Throwable th) {
                th.getMessage();
                releasePlayer(exoPlayerWrapper.getPlayer());
            }
        }
    }

    public static synchronized void drainPool() {
        synchronized (PlayerPool.class) {
            while (true) {
                Deque<ExoPlayer> deque = pool;
                if (!deque.isEmpty()) {
                    releasePlayer((ExoPlayer) deque.pollFirst());
                } else {
                    return;
                }
            }
        }
    }

    public static ExoPlayer createPlayer(Context context) {
        // Buffer durations: 1000 ms to start, 2000 ms after a rebuffer, 50000 ms min and max.
        DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
        loadControlBuilder.setBufferDurationsMs(50000, 50000, 1000, 2000);
        DefaultLoadControl loadControl = loadControlBuilder.build();
        // EXTENSION_RENDERER_MODE_PREFER picks extension renderers over platform ones when both
        // can play a format.
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        renderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context).setLoadControl(loadControl).setRenderersFactory(renderersFactory);
        Cache cache = PreloadCache.getCache();
        // With a cache, media is read from cached spans first and fetched upstream otherwise.
        // FLAG_IGNORE_CACHE_ON_ERROR bypasses the cache after a cache read error.
        // DefaultDataSource lets non-HTTP URIs such as files be played too.
        if (cache != null) {
            DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
            CacheDataSource.Factory cacheFactory = new CacheDataSource.Factory();
            cacheFactory.setCache(cache);
            cacheFactory.setUpstreamDataSourceFactory(new DefaultDataSource.Factory(context, httpFactory));
            cacheFactory.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
            builder.setMediaSourceFactory(new DefaultMediaSourceFactory(cacheFactory));
        }
        return builder.build();
    }

    /**
     * Accepts null and swallows release errors, so it can be used in cleanup paths.
     */
    public static void releasePlayer(ExoPlayer exoPlayer) {
        if (exoPlayer != null) {
            try {
                exoPlayer.release();
            } catch (Throwable th) {
            }
        }
    }
}
