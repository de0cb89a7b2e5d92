package app.split;

import javax.inject.Provider;

/** Two fixed parts of the asset-pack graph: the session store and the service's logger. */
public final class StaticProviders {
    public static final Provider<Object> primary = SessionStore::new;
    public static final Provider<Object> secondary = () -> new SplitLogger("AssetPackService");

    private StaticProviders() {
    }
}
