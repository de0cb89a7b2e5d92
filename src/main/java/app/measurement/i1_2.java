package app.measurement;

import android.text.TextUtils;

/** The deferred-attribution cache: a cached value is dropped at start once it is older than a day. */
public final class i1_2 {
    public final MeasurementContext a;

    public i1_2(MeasurementContext a) {
        this.a = a;
    }

    /** A value is cached. */
    public boolean c() {
        return !TextUtils.isEmpty(a.preferences.deferredAttributionPref.get());
    }

    /** The cached value has expired. */
    public boolean d() {
        long cachedAt = a.preferences.getPreferences().getLong("deferred_attribution_cache_timestamp", 0L);
        return a.clock.currentTimeMillis() - cachedAt > 86400000L;
    }
}
