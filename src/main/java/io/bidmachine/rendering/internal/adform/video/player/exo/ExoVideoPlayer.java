/*
 * Wraps a media3 ExoPlayer and a PlayerView behind the BaseVideoPlayer contract, turning each
 * operation into a call on that player. The constructor builds the player with default renderers,
 * registers an ExoPlayerListener that feeds events back into this object, and binds the view to
 * the player. Callers set a data source, prepare, then play or pause, and readiness, completion
 * and errors arrive later through the listener. Both fields are final and never rebuilt, so
 * release ends this instance's player for good.
 */
package io.bidmachine.rendering.internal.adform.video.player.exo;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import com.google.common.collect.ImmutableList;

import io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer;
import io.bidmachine.rendering.internal.adform.video.player.ProgressTask;
import io.bidmachine.rendering.utils.taskmanager.MainThreadTasks;
import io.bidmachine.util.Cancellable;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Video player built on the bundled media3 player. Its view has no on-screen controls, so playback
 * is driven only through this class. The bundled player's inlined calls go to the public API of
 * the served media3 (ExoPlayer, PlayerView), whose internals are not reachable from here.
 */
public final class ExoVideoPlayer extends BaseVideoPlayer {
    public final ExoPlayer player;
    public final PlayerView playerView;

    public ExoVideoPlayer(Context context) {
        super(context);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
        builder.setRenderersFactory(renderersFactory);
        ExoPlayer player = builder.build();
        // The listener keeps a back-reference to this object, so player events come back in as
        // calls such as onReady, onCompleted and onPositionChanged here.
        ExoPlayerListener listener = new ExoPlayerListener(this);
        player.addListener(listener);
        this.player = player;
        PlayerView playerView = new PlayerView(context);
        playerView.setPlayer(this.player);
        playerView.setUseController(false);
        this.playerView = playerView;
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void setVolume(float f) {
        ExoPlayer player = this.player;
        // Input is clamped to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.0; if the clamped value
        // already equals the current volume, no call is made on the player.
        float allowedRange = Util.constrainValue(f, 0.0f, 1.0f);
        if (player.getVolume() == allowedRange) {
            return;
        }
        player.setVolume(allowedRange);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void seekTo(long j) {
        ExoPlayer player = this.player;
        // The seek stays within the current media item; j is a position in milliseconds from that
        // item's start.
        player.seekTo(player.getCurrentMediaItemIndex(), j);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final long getDuration() {
        // Until the duration is known, media3 returns C.TIME_UNSET rather than a real length, so
        // progress math must check for it.
        return this.player.getDuration();
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void setDataSource(Uri videoUri) {
        MediaItem fromUri = MediaItem.fromUri(videoUri);
        ExoPlayer player = this.player;
        ImmutableList<MediaItem> mediaItems = ImmutableList.of(fromUri);
        // Any previous playlist is replaced, not appended to, and playback starts at the first
        // item's default position.
        player.setMediaItems(mediaItems, true);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final float getVolume() {
        ExoPlayer player = this.player;
        return player.getVolume();
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void release() {
        // The callback is cleared first, so any error or event raised during teardown finds no
        // external callback to reach.
        this.callback = null;
        abandonAudioFocus();
        ProgressTask progressTask = this.progressTask;
        AtomicBoolean atomicBoolean = (AtomicBoolean) progressTask.active;
        // Marking the progress task inactive and removing its pending posts from the main-thread
        // handler stops progress updates before the player is released.
        atomicBoolean.set(false);
        try {
            if ((Object) progressTask instanceof Cancellable) {
                ((Cancellable) (Object) progressTask).cancel(true);
            }
        } catch (Throwable unused) {
        }
        MainThreadTasks.handler.removeCallbacks(progressTask);
        ExoPlayer player = this.player;
        // Logs a release line under the ExoPlayerImpl tag with the player's identity hash, device
        // debug info and registered media3 modules.
        String str = Integer.toHexString(System.identityHashCode(player));
        StringBuilder sb = new StringBuilder("Release ");
        sb.append(str);
        sb.append(" [AndroidXMedia3/1.7.1] [");
        sb.append(Util.DEVICE_DEBUG_INFO);
        sb.append("] [");
        sb.append(MediaLibraryInfo.registeredModules());
        sb.append("]");
        Log.i("ExoPlayerImpl", sb.toString());
        player.release();
        // The view is detached only after the player is released, so afterwards it holds no
        // reference to the released player.
        this.playerView.setPlayer(null);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final boolean isPlaying() {
        ExoPlayer player = this.player;
        // Playing means state 3 (STATE_READY), play-when-ready set and suppression reason 0
        // (none). Buffering or a suppression such as lost audio focus therefore makes this false
        // even after play().
        if (player.getPlaybackState() == 3 && player.getPlayWhenReady()) {
            if (player.getPlaybackSuppressionReason() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void pause() {
        // Pause and play only flip play-when-ready; the actual start or pause is reported back
        // through the listener's onIsPlayingChanged.
        this.player.setPlayWhenReady(false);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void play() {
        this.player.setPlayWhenReady(true);
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void prepare() {
        // Prepare must follow setDataSource. Loading then runs asynchronously, and onReady fires
        // once the player reaches STATE_READY.
        this.player.prepare();
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final void stop() {
        ExoPlayer player = this.player;
        // Stopping keeps the media items, so the player can be prepared again without setting a
        // new data source.
        player.stop();
    }

    @Override // io.bidmachine.rendering.internal.adform.video.player.BaseVideoPlayer
    public final View getView() {
        return this.playerView;
    }
}
