package com.lormetix.adn.toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Copies and merges JSON objects. */
public final class JsonMerger {
    private JsonMerger() {
    }

    /** A shallow copy; null for null. */
    public static JSONObject copy(JSONObject source) {
        if (source == null) {
            return null;
        }
        try {
            return new JSONObject(source.toString());
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    /** Puts every key of {@code from} into {@code into}, replacing existing ones. */
    public static JSONObject merge(JSONObject into, JSONObject from) throws JSONException {
        if (into == null || from == null) {
            return into;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            into.put(key, from.opt(key));
        }
        return into;
    }
}
