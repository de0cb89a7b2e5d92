/*
 * Wraps a Prefs instance and reads typed settings through readRaw or readRawOr, returning the
 * caller's default when the raw value is null or of another type.
 */
package com.lormetix.adn.config4;

import android.content.Context;

import com.lormetix.adn.data.Prefs;

public class SettingsReader {
    public final Prefs cache = new Prefs();

    /**
     * Prepares the cache by calling init and then load; the Context argument is not used.
     */
    public SettingsReader(Context context) {
        this.cache.init();
        this.cache.load();
    }

    public final void validateKey(String key) {
    }

    /**
     * Only an Integer raw value is returned as is; null or any other type, such as a Long or a
     * String, yields defaultValue.
     */
    public int getInt(String key, int defaultValue) {
        validateKey(key);
        Object value = readRaw(key);
        if (value instanceof Integer) return (Integer) value;
        return defaultValue;
    }

    public String getString(String key) {
        validateKey(key);
        Object value = readRaw(key);
        return value == null ? null : value.toString();
    }

    public String getString(String key, String defaultValue) {
        validateKey(key);
        Object value = readRaw(key);
        return value == null ? defaultValue : value.toString();
    }

    public Object readRawOr(String key, String randKey) {
        return null;
    }

    public Object readRaw(String key) {
        return null;
    }

    public int getIntFrom(String key, String randKey, int defaultValue) {
        Object value = readRawOr(key, randKey);
        if (value instanceof Integer) return (Integer) value;
        return defaultValue;
    }
}
