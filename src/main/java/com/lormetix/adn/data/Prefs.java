package com.lormetix.adn.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormetix.adn.startup.SdkManager;

import java.util.HashMap;
import java.util.Map;

/** A loaded copy of the SDK's preferences file. */
public class Prefs {
    private SharedPreferences prefs;
    private final Map<String, Object> values = new HashMap<>();

    public void init() {
        Context context = SdkManager.getInstance().getAppContext();
        if (context != null) {
            prefs = context.getSharedPreferences(com.lormetix.adn.util.Prefs.FILE, Context.MODE_PRIVATE);
        }
    }

    public void load() {
        values.clear();
        if (prefs != null) {
            values.putAll(prefs.getAll());
        }
    }

    public Object get(String key) {
        return values.get(key);
    }
}
