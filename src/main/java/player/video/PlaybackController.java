package player.video;

/** A video player's controller: who hears that a playback action starts and ends. */
public final class PlaybackController {
    public interface Callback {
        void onActionStart();

        void onActionEnd();
    }

    /** Who hears that the controller's state changed (told on the main thread). */
    public interface Listener {
        void onChanged();
    }

    public final Callback callback;
    public Listener listener;

    public PlaybackController(Callback callback) {
        this.callback = callback;
    }
}
