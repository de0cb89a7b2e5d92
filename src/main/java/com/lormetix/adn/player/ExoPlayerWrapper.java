package com.lormetix.adn.player;

import android.view.TextureView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The ExoPlayer calls the SDK makes. Calls that start work answer false when the player library
 * is missing or doesn't link (LinkageError), which also switches the player off.
 */
public class ExoPlayerWrapper {
    private final ExoPlayer player;
    private Player.Listener listener;

    public ExoPlayerWrapper(ExoPlayer player) {
        this.player = player;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /** A player that could not be made: linkage problems and other failures disable ExoPlayer. */
    public static void onInitError(Throwable error) {
        if (error instanceof LinkageError) {
            ExoAvailability.markClassMissing(error);
        } else {
            ExoAvailability.markInitFailed(error);
        }
    }

    public void setTextureView(TextureView view) {
        player.setVideoTextureView(view);
    }

    public void addListener(Player.Listener l) {
        listener = l;
        player.addListener(l);
    }

    /** Unhooks the view and its listener before the player goes back to the pool. */
    public void detach(TextureView view) {
        player.clearVideoTextureView(view);
        if (listener != null) {
            player.removeListener(listener);
            listener = null;
        }
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return Math.max(0, player.getDuration());
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public VideoSize getVideoSize() {
        return player.getVideoSize();
    }

    public boolean setMediaItem(MediaItem item) {
        try {
            player.setMediaItem(item);
            return true;
        } catch (LinkageError e) {
            ExoAvailability.markClassMissing(e);
            return false;
        }
    }

    public boolean prepare() {
        try {
            player.prepare();
            return true;
        } catch (LinkageError e) {
            ExoAvailability.markClassMissing(e);
            return false;
        }
    }

    public boolean play() {
        try {
            player.play();
            return true;
        } catch (LinkageError e) {
            ExoAvailability.markClassMissing(e);
            return false;
        }
    }

    public void pause() {
        player.pause();
    }

    public void stop() {
        player.stop();
    }

    /** Back to the start, keeping the player for reuse. */
    public void reset() {
        player.stop();
        player.seekTo(0);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void setRepeatMode(int repeatMode) {
        player.setRepeatMode(repeatMode);
    }

    public void setSpeed(float speed) {
        player.setPlaybackSpeed(speed);
    }

    public void setVolume(float volume) {
        player.setVolume(volume);
    }
}
