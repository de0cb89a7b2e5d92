package androidx.media3.common;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ALL = 2;

    interface Listener {
        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayerError(PlaybackException error) {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }
    }
}
