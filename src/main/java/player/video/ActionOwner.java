package player.video;

import android.os.Handler;

/** Runs a playback action on the player's handler, telling the controller's callback when it starts and ends. */
public final class ActionOwner {
    public final PlaybackController controller;

    public ActionOwner(PlaybackController controller) {
        this.controller = controller;
    }

    public void perform(Handler handler, Runnable action) {
        handler.post(new ActionRunnable(this, 0));
        handler.post(action);
        handler.post(new ActionRunnable(this, 1));
    }
}
