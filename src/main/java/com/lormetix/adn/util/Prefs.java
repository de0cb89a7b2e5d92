package com.lormetix.adn.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormetix.adn.startup.SdkManager;

/**
 * The SDK's own key-value store (one SharedPreferences file). Before SdkManager has a context,
 * reads give the default and writes are dropped.
 */
public final class Prefs {
    public static final String FILE = "com_lormetix_adn_prefs";

    private Prefs() {
    }

    static SharedPreferences prefs() {
        Context context = SdkManager.getInstance().getAppContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defaultValue) {
        SharedPreferences p = prefs();
        return p == null ? defaultValue : p.getInt(key, defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        SharedPreferences p = prefs();
        return p == null ? defaultValue : p.getLong(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        SharedPreferences p = prefs();
        return p == null ? defaultValue : p.getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences p = prefs();
        if (p != null) p.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        SharedPreferences p = prefs();
        if (p != null) p.edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        SharedPreferences p = prefs();
        if (p != null) p.edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        SharedPreferences p = prefs();
        if (p != null) p.edit().remove(key).apply();
    }
}
