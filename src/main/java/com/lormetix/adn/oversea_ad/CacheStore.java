package com.lormetix.adn.oversea_ad;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/** Small persisted values of the attestation part (the app's UID under "502", the chain under "115"). */
public final class CacheStore {
    public static final String storeName = "adn_turing";
    private final String name;

    public CacheStore(String name) {
        this.name = name == null ? storeName : name;
    }

    private static SharedPreferences prefs(Context ctx, String name) {
        return ctx.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void writeUid(int uid) {
        prefs(AppContextHolder.context, name).edit().putLong("502", uid).apply();
    }

    public static long readLong(Context ctx, String key) {
        return prefs(ctx, storeName).getLong(key, 0L);
    }

    public static String readString(Context ctx, String key) {
        return prefs(ctx, storeName).getString(key, null);
    }

    /** Drops what was stored under an earlier UID of the app. */
    public static void removeUid(long uid) {
        prefs(AppContextHolder.context, storeName).edit().clear().apply();
    }

    public static void writeMap(Context ctx, Map map) {
        SharedPreferences.Editor editor = prefs(ctx, storeName).edit();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            editor.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
        editor.apply();
    }
}
