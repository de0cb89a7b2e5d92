package app.split;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/** The asset-pack client: the app's package name and its connection to the service. */
public final class SplitManager {
    public static final SplitLogger logger = new SplitLogger("SplitManager");

    public final String packageName;
    public final SplitConnection connection;
    /** The sessions the service has started for this app. */
    public final SessionStore sessionStore = new SessionStore();
    /** Where the packs' files live; null when the client only talks to the service. */
    public final GetWebClientLambda packStorage;

    public SplitManager(String packageName, SplitConnection connection) {
        this(packageName, connection, null);
    }

    public SplitManager(String packageName, SplitConnection connection, GetWebClientLambda packStorage) {
        this.packageName = packageName;
        this.connection = connection;
        this.packStorage = packStorage;
    }

    /** One bundle per module name, under "module_name", as the service reads them. */
    public static ArrayList<Bundle> toArrayList(Collection<?> names) {
        ArrayList<Bundle> list = new ArrayList<>(names.size());
        for (Object name : names) {
            Bundle module = new Bundle();
            module.putString("module_name", (String) name);
            list.add(module);
        }
        return list;
    }

    /** The call's options with the installed version of each pack the caller names. */
    public static Bundle toBundle(Map<?, ?> installedVersions) {
        Bundle options = defaultOptions();
        ArrayList<Bundle> installed = new ArrayList<>();
        for (Map.Entry<?, ?> entry : installedVersions.entrySet()) {
            Bundle module = new Bundle();
            module.putString("installed_asset_module_name", (String) entry.getKey());
            module.putLong("installed_asset_module_version", ((Number) entry.getValue()).longValue());
            installed.add(module);
        }
        options.putParcelableArrayList("installed_asset_module", installed);
        return options;
    }

    /** The options sent with every call; the client sets none. */
    public static Bundle defaultOptions() {
        return new Bundle();
    }
}
