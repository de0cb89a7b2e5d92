package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import measurement.ConsentState;

/** The measurement runtime's config: a Boolean flag is on when its value is true; manifest settings come from the app's meta-data. */
public class MeasurementConfig {
    /** The runtime whose app's manifest is read (none: no manifest settings). */
    public MeasurementContext owner;
    /** The app set as debug app (adb's debug.firebase.analytics.app), if any. */
    public String debugApp;

    public boolean isFeatureEnabled(String appId, FeatureFlag flag) {
        return Boolean.TRUE.equals(flag.get(appId));
    }

    /** The application's meta-data, or null. */
    public Bundle metadata() {
        if (owner == null) return null;
        try {
            PackageManager pm = owner.appContext.getPackageManager();
            ApplicationInfo info = pm == null ? null : pm.getApplicationInfo(owner.appContext.getPackageName(), PackageManager.GET_META_DATA);
            return info == null ? null : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A boolean meta-data value, or null when absent. */
    public Boolean manifestFlag(String name) {
        Bundle metadata = metadata();
        return metadata == null || !metadata.containsKey(name) ? null : metadata.getBoolean(name);
    }

    /** A manifest consent default: granted/denied by the meta-data, else UNINITIALIZED. */
    public ConsentState manifestConsentDefault(String name, boolean unused) {
        Boolean value = manifestFlag(name);
        return value == null ? ConsentState.UNINITIALIZED : value ? ConsentState.GRANTED : ConsentState.DENIED;
    }

    /** The client library's version. */
    public long version() {
        return 119002L;
    }

    /** True in the measurement service's own process; this is the client. */
    public boolean isPackageSide() {
        return false;
    }

    /** Collection deferred by the manifest (google_analytics_deferred_collection... not set here: false). */
    public boolean isCollectionDeferred() {
        return Boolean.TRUE.equals(manifestFlag("google_analytics_deferred_collection"));
    }
}
