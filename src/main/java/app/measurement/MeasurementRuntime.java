package app.measurement;

import android.os.Bundle;
import android.util.SparseArray;

/** The measurement runtime the trigger-URI service runs in: its preferences, config, log and app identity. */
public class MeasurementRuntime {
    public Prefs prefs = new Prefs();
    public MeasurementConfig config = new MeasurementConfig();
    public MeasurementLog log = new MeasurementLog();
    public String appId;

    public MeasurementRuntime(String appId) {
        this.appId = appId;
    }

    public static void checkPrefs(Object prefs) {
        if (prefs == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLog(Object log) {
        checkPrefs(log);
    }

    public AppMetadata appMetadata() {
        return new AppMetadata(appId);
    }

    public static final class AppMetadata {
        private final String appId;

        AppMetadata(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }
    }

    /** The stored trigger-URI sources: two parallel arrays in one bundle. */
    public static final class Prefs {
        public final BundlePref triggerUriSources = new BundlePref();

        public SparseArray<Long> readTriggerUriSources() {
            SparseArray<Long> sources = new SparseArray<>();
            Bundle bundle = triggerUriSources.get();
            int[] ids = bundle.getIntArray("uriSources");
            long[] times = bundle.getLongArray("uriTimestamps");
            if (ids != null && times != null && ids.length == times.length) {
                for (int i = 0; i < ids.length; i++) {
                    sources.put(ids[i], times[i]);
                }
            }
            return sources;
        }
    }

    public static final class BundlePref {
        private Bundle value = new Bundle();

        public Bundle get() {
            return value;
        }

        public void put(Bundle bundle) {
            value = bundle;
        }
    }
}
