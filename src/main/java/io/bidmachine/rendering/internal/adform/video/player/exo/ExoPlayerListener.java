/*
 * Forwards media3 player events to the owning ExoVideoPlayer: position jumps, playing-state flips,
 * ready and ended states, volume changes and errors. Errors alone get routing logic here. They are
 * intercepted, dropped while suppressed, or passed to the callback's listener. Every other event
 * maps straight onto one player method.
 */
package io.bidmachine.rendering.internal.adform.video.player.exo;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import io.bidmachine.rendering.internal.adform.video.VideoPlayerCallback;
import io.bidmachine.util.MessageFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExoPlayerListener implements Player.Listener {

    public final ExoVideoPlayer player;

    public ExoPlayerListener(ExoVideoPlayer player) {
        this.player = player;
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        // Only the new position's millisecond value is used; the old position and the
        // discontinuity reason are ignored, so a seek and an automatic jump are reported alike.
        Long l = newPosition.positionMs;
        this.player.onPositionChanged(l);
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlayerError(PlaybackException error) {
        ExoVideoPlayer exoVideoPlayer = this.player;
        MessageFormatter message = new MessageFormatter(error);
        // Interception wins over suppression: an intercepted error goes to onInterceptedError even
        // while errors are suppressed, and it never reaches the callback.
        if (exoVideoPlayer.interceptErrors) {
            exoVideoPlayer.onInterceptedError(message);
            return;
        }
        AtomicBoolean atomicBoolean = exoVideoPlayer.errorsSuppressed;
        if (atomicBoolean.get()) {
            return;
        }
        VideoPlayerCallback callback = exoVideoPlayer.callback;
        if (callback != null) {
            callback.listener.onError(message);
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onIsPlayingChanged(boolean z) {
        ExoVideoPlayer exoVideoPlayer = this.player;
        if (z) {
            exoVideoPlayer.onPlaybackStarted();
        } else {
            exoVideoPlayer.onPlaybackPaused();
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onPlaybackStateChanged(int i) {
        ExoVideoPlayer exoVideoPlayer = this.player;
        // Media3 state 3 is STATE_READY and 4 is STATE_ENDED; idle (1) and buffering (2) return
        // without any call.
        if (i == 3) {
            exoVideoPlayer.onReady();
        } else {
            if (i != 4) {
                return;
            }
            exoVideoPlayer.onCompleted();
        }
    }

    @Override // androidx.media3.common.Player.Listener
    public final void onVolumeChanged(float f) {
        this.player.onVolumeChanged(f);
    }
}
