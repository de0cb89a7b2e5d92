package app.split;

import android.os.Handler;

/** The pack-state update path's parts: its gate, the main-thread handler, the listener's provider and the state listeners. */
public class MraidLogTags {
    public final SplitGate gate;
    public final Handler mainHandler;
    public final javax.inject.Provider<?> listenerProvider;
    /** The app's pack-state listeners, each handed every updated state. */
    public final java.util.List<app.async.ResultConsumer> stateListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public MraidLogTags(SplitGate gate, Handler mainHandler, javax.inject.Provider<?> listenerProvider) {
        this.gate = gate;
        this.mainHandler = mainHandler;
        this.listenerProvider = listenerProvider;
    }
}
