package app.split;

/** Tells the app's asset-pack listener that pack states changed or a pack was removed. */
public class SetOverScrollLambda {
    /** The app's side. */
    public interface Listener {
        void onStateChanged();

        void onPackRemoved(String packName);
    }

    private final Listener listener;

    public SetOverScrollLambda(Listener listener) {
        this.listener = listener;
    }

    public void notifyStateChanged() {
        if (listener != null) {
            listener.onStateChanged();
        }
    }

    public void onPackRemoved(String packName) {
        if (listener != null) {
            listener.onPackRemoved(packName);
        }
    }
}
