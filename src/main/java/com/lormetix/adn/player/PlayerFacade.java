/*
 * Guards each entry into the media3 player code. Every method first asks ExoAvailability.isEnabled
 * and then calls in, sorting throwables by kind. A LinkageError such as a missing class disables
 * with CLASS_NOT_FOUND. A VirtualMachineError is swallowed without disabling. Any other Throwable
 * disables with INIT_EXCEPTION.
 */
package com.lormetix.adn.player;

import android.content.Context;

import com.lormetix.adn.media.PlayerControl;
import com.lormetix.adn.media.SourceConfig;

public abstract class PlayerFacade {
    /**
     * Unlike isCachedSafe and createSafePlayer, a RuntimeException here is swallowed without
     * disabling the player.
     */
    public static void preloadSafe(String url, long length, int bitrateKbps, PreloadCache.PreloadListener preloadListener) {
        if (ExoAvailability.isEnabled()) {
            long bitrate = bitrateKbps;
            try {
                PreloadCache.preloadAsync(url, length, bitrate, preloadListener);
            } catch (LinkageError th) {
                ExoAvailability.markClassMissing(th);
            } catch (VirtualMachineError | RuntimeException e) {
            } catch (Throwable th2) {
                ExoAvailability.markInitFailed(th2);
            }
        }
    }

    /**
     * Returns false when disabled or on any failure; here a RuntimeException counts as an init
     * failure.
     */
    public static boolean isCachedSafe(String url) {
        if (!ExoAvailability.isEnabled()) {
            return false;
        }
        try {
            return PreloadCache.isCached(url);
        } catch (LinkageError th) {
            ExoAvailability.markClassMissing(th);
            return false;
        } catch (VirtualMachineError e) {
            return false;
        } catch (Throwable th2) {
            ExoAvailability.markInitFailed(th2);
            return false;
        }
    }

    /**
     * Returns null when disabled or when construction fails, so callers must handle null as "no
     * player".
     */
    public static PlayerControl createSafePlayer(Context context, SourceConfig sourceConfig, boolean reuse) {
        if (!ExoAvailability.isEnabled()) {
            return null;
        }
        try {
            return new ExoPlayerView(context, sourceConfig, reuse);
        } catch (LinkageError th) {
            ExoAvailability.markClassMissing(th);
            return null;
        } catch (VirtualMachineError e) {
            return null;
        } catch (Throwable th2) {
            ExoAvailability.markInitFailed(th2);
            return null;
        }
    }

    /**
     * Like preloadSafe, this ignores a RuntimeException without disabling.
     */
    public static void prewarmSafe() {
        if (ExoAvailability.isEnabled()) {
            try {
                PlayerPool.schedulePrewarm();
            } catch (LinkageError th) {
                ExoAvailability.markClassMissing(th);
            } catch (VirtualMachineError | RuntimeException e) {
            } catch (Throwable th2) {
                ExoAvailability.markInitFailed(th2);
            }
        }
    }
}
