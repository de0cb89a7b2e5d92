package io.bidmachine.media3.exoplayer;

import android.content.SharedPreferences;

import java.util.function.Supplier;

/**
 * Stand-in for a shrunk-build class filed under the ad SDK's media3 copy: the measurement
 * preferences' long value under a key (e reads it, default when unset; f stores it). The
 * preferences come from the supplier, read at each call (they open after it is built).
 */
public final class p0_2 {
    private final Supplier<SharedPreferences> prefs;
    private final String key;
    private final long defaultValue;

    public p0_2(Supplier<SharedPreferences> prefs, String key, long defaultValue) {
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long e() {
        return prefs.get().getLong(key, defaultValue);
    }

    public void f(long value) {
        prefs.get().edit().putLong(key, value).apply();
    }
}
