package app.split;

import android.os.Bundle;

/** The asset-pack client: the app's package name and its connection to the service. */
public final class SplitManager {
    public static final SplitLogger logger = new SplitLogger("SplitManager");

    public final String packageName;
    public final SplitConnection connection;

    public SplitManager(String packageName, SplitConnection connection) {
        this.packageName = packageName;
        this.connection = connection;
    }

    /** The options sent with every call; the client sets none. */
    public static Bundle defaultOptions() {
        return new Bundle();
    }
}
