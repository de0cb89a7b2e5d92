package app.split;

/** A part of the asset-pack graph that works on the packs' files. */
public final class ClientWrapper {
    public final GetWebClientLambda storage;

    public ClientWrapper(GetWebClientLambda storage) {
        this.storage = storage;
    }
}
