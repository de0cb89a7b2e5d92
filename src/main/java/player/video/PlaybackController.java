package player.video;

/** A video player's controller: who hears that a playback action starts and ends. */
public final class PlaybackController {
    public interface Callback {
        void onActionStart();

        void onActionEnd();
    }

    public final Callback callback;

    public PlaybackController(Callback callback) {
        this.callback = callback;
    }
}
