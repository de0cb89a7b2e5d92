package app.split;

import javax.inject.Provider;

/** Two fixed parts of the asset-pack graph: the graph's logger and its event logger. */
public final class ForwardLayoutLambda {
    public static final Provider<Object> primary = () -> new SplitLogger("AssetPackManager");
    public static final Provider<Object> secondary = () -> new SplitLogger("AssetPackEvents");

    private ForwardLayoutLambda() {
    }
}
