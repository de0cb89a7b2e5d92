package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

/** The measurement client's stored settings: the consents granted, the app instance id and the client's other stored values. */
public class ConsentStore extends MeasurementComponent {
    /** The measurement preferences file (opened again by the client's start). */
    public SharedPreferences prefs;
    public final Pref appInstanceIdPref = new Pref("app_instance_id");
    public final Pref rolloutsPref = new Pref("firebase_feature_rollouts");
    public final Pref nonPersonalizedAdsPref = new Pref("non_personalized_ads");
    public final Pref deferredAttributionPref = new Pref("deferred_attribution_cache");
    public final LongPref firstOpenPref = new LongPref("first_open_time", 0L);
    public final LongPref sessionIdPref = new LongPref("session_id", 0L);
    public final LongPref lastPausePref = new LongPref("last_pause_time", 0L);
    public final LongPref sessionTimeoutPref = new LongPref("session_timeout", 1800000L);
    public final BooleanPref appBackgroundedPref = new BooleanPref("app_backgrounded");
    /** The default event parameters (kept in memory). */
    public final MeasurementRuntime.BundlePref defaultEventParams = new MeasurementRuntime.BundlePref();
    /** True once the app had been opened before this start. */
    public boolean hasBeenOpened;
    public HealthMonitor healthMonitor;

    public ConsentStore(MeasurementContext context) {
        super(context);
        prefs = context.appContext.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return prefs;
    }

    /** The TCF (IAB) values live in the app's default preferences. */
    public SharedPreferences getTcfPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(((MeasurementContext) context).appContext);
    }

    /** The stored consent ("consent_settings" at "consent_source"; nothing stored: all uninitialized, source 100). */
    public v1_2 getConsentSettings() {
        return v1_2.e(prefs.getString("consent_settings", "G1"), prefs.getInt("consent_source", 100));
    }

    /** The last timestamp stored per trigger-URI source (the runtime's stored sources). */
    public SparseArray<Long> readTriggerUriSources() {
        return ((MeasurementRuntime) context).prefs.readTriggerUriSources();
    }

    public void setDeferredAnalyticsCollection(boolean deferred) {
        prefs.edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** The session has expired when the app was paused longer than the session timeout. */
    public boolean isSessionExpired(long now) {
        return now - lastPausePref.get() > sessionTimeoutPref.get();
    }

    /** A stored text value (null removes it). */
    public final class Pref {
        private final String key;

        Pref(String key) {
            this.key = key;
        }

        public void set(String value) {
            if (value == null) prefs.edit().remove(key).apply(); else prefs.edit().putString(key, value).apply();
        }

        public String get() {
            return prefs.getString(key, null);
        }
    }

    /** A stored number with its default. */
    public final class LongPref {
        private final String key;
        private final long defaultValue;

        LongPref(String key, long defaultValue) {
            this.key = key;
            this.defaultValue = defaultValue;
        }

        public long get() {
            return prefs.getLong(key, defaultValue);
        }

        public void set(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    /** A stored flag. */
    public final class BooleanPref {
        private final String key;

        BooleanPref(String key) {
            this.key = key;
        }

        public boolean get() {
            return prefs.getBoolean(key, false);
        }

        public void set(boolean value) {
            prefs.edit().putBoolean(key, value).apply();
        }
    }

    /** Samples the client's health once per period (the period only, here). */
    public static final class HealthMonitor {
        public final ConsentStore store;
        public final long periodMillis;

        public HealthMonitor(ConsentStore store, long periodMillis) {
            this.store = store;
            this.periodMillis = periodMillis;
        }
    }
}
