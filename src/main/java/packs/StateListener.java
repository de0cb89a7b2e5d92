package packs;

/** Told when the asset packs' states have changed. */
public interface StateListener {
    void notifyChanged();
}
