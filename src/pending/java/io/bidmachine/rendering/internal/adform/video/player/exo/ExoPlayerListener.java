package io.bidmachine.rendering.internal.adform.video.player.exo;

import io.bidmachine.media3.common.d0;
import io.bidmachine.media3.common.h0_2;
import io.bidmachine.media3.common.i0_2;
import io.bidmachine.rendering.internal.adform.video.VideoPlayerCallback;
import io.bidmachine.util.MessageFormatter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards player events to the owning ExoVideoPlayer and keeps no state of its own.
 */
public final class ExoPlayerListener implements h0_2 {

    public final ExoVideoPlayer player;

    public ExoPlayerListener(ExoVideoPlayer player) {
        this.player = player;
    }

    @Override // io.bidmachine.media3.common.h0_2
    public final void b(i0_2 oldPosition, i0_2 newPosition, int reason) {
        Long l = newPosition.f;
        this.player.onPositionChanged(l);
    }

    @Override // io.bidmachine.media3.common.h0_2
    public final void h(d0 error) {
        ExoVideoPlayer exoVideoPlayer = this.player;
        MessageFormatter message = new MessageFormatter(error);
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

    @Override // io.bidmachine.media3.common.h0_2
    public final void onIsPlayingChanged(boolean z) {
        ExoVideoPlayer exoVideoPlayer = this.player;
        if (z) {
            exoVideoPlayer.onPlaybackStarted();
        } else {
            exoVideoPlayer.onPlaybackPaused();
        }
    }

    @Override // io.bidmachine.media3.common.h0_2
    public final void onPlaybackStateChanged(int i) {
        ExoVideoPlayer exoVideoPlayer = this.player;
        if (i == 3) {
            exoVideoPlayer.onReady();
        } else {
            if (i != 4) {
                return;
            }
            exoVideoPlayer.onCompleted();
        }
    }

    @Override // io.bidmachine.media3.common.h0_2
    public final void onVolumeChanged(float f) {
        this.player.onVolumeChanged(f);
    }
}
