package app.split;

/** The asset-pack client's own state in the graph: the app's package name it calls the service with. */
public final class SplitState {
    public final String packageName;

    public SplitState(String packageName) {
        this.packageName = packageName;
    }
}
