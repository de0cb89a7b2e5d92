package app.split;

/** A second part of the asset-pack graph that works on the packs' files. */
public final class SetBooleanFieldLambda {
    public final GetWebClientLambda storage;

    public SetBooleanFieldLambda(GetWebClientLambda storage) {
        this.storage = storage;
    }
}
