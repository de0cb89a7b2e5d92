package packs;

import javax.inject.Provider;

/** Holds the provider of a pack component that is already built. */
public final class PackComponentHolder {
    public final Provider<?> provider;

    public PackComponentHolder(Provider<?> provider) {
        this.provider = provider;
    }
}
