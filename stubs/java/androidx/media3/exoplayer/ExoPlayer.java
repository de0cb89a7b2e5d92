package androidx.media3.exoplayer;

import android.content.Context;
import android.view.TextureView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public class ExoPlayer implements Player {
    private boolean playing;

    ExoPlayer() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setLoadControl(o_2 loadControl) {
            return this;
        }

        public Builder setRenderersFactory(r_2 renderersFactory) {
            return this;
        }

        public Builder setMediaSourceFactory(b4.r_2 factory) {
            return this;
        }

        public ExoPlayer build() {
            return new ExoPlayer();
        }
    }

    public void setVideoTextureView(TextureView view) {
    }

    public void clearVideoTextureView(TextureView view) {
    }

    public void addListener(Player.Listener listener) {
    }

    public void removeListener(Player.Listener listener) {
    }

    public long getCurrentPosition() {
        return 0;
    }

    public long getDuration() {
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    public VideoSize getVideoSize() {
        return VideoSize.UNKNOWN;
    }

    public void setMediaItem(MediaItem item) {
    }

    public void prepare() {
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
    }

    public void seekTo(long positionMs) {
    }

    public void setRepeatMode(int repeatMode) {
    }

    public void setPlaybackSpeed(float speed) {
    }

    public void setVolume(float volume) {
    }

    public void release() {
        playing = false;
    }
}
