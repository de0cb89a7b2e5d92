package app.split;

import android.os.Handler;

/** The pack-state update path's parts: its gate, the main-thread handler and the listener's provider. */
public class MraidLogTags {
    public final SplitGate gate;
    public final Handler mainHandler;
    public final javax.inject.Provider<?> listenerProvider;

    public MraidLogTags(SplitGate gate, Handler mainHandler, javax.inject.Provider<?> listenerProvider) {
        this.gate = gate;
        this.mainHandler = mainHandler;
        this.listenerProvider = listenerProvider;
    }
}
