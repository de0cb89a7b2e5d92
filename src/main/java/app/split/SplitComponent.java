package app.split;

import app.splitcore.SplitService;

/** What the asset-pack graph builds: the packs' storage and the client state. */
public final class SplitComponent {
    public final GetWebClientLambda storage;
    public final SplitState state;

    public SplitComponent(GetWebClientLambda storage, SplitState state) {
        this.storage = storage;
        this.state = state;
    }

    /** The client of the asset-delivery service once it is bound. */
    public SplitManager manager(SplitService service) {
        return new SplitManager(state.packageName, new SplitConnection(service), storage);
    }
}
