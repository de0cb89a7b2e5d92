package app.split;

import app.splitcore.SplitService;

/** The client's link to the asset-pack service. */
public final class SplitConnection {
    public final SplitService service;

    public SplitConnection(SplitService service) {
        this.service = service;
    }
}
