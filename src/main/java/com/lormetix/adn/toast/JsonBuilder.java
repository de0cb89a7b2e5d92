package com.lormetix.adn.toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chained JSONObject building that never throws. Built from text that isn't a JSON object,
 * {@link #build()} gives null.
 */
public class JsonBuilder {
    private final JSONObject json;

    public JsonBuilder() {
        this.json = new JSONObject();
    }

    public JsonBuilder(JSONObject source) {
        this.json = source == null ? new JSONObject() : source;
    }

    public JsonBuilder(String text) {
        JSONObject parsed = null;
        if (text != null && !text.isEmpty()) {
            try {
                parsed = new JSONObject(text);
            } catch (JSONException ignored) {
                parsed = null;
            }
        }
        this.json = parsed;
    }

    public JsonBuilder put(String key, Object value) {
        if (json != null && key != null) {
            try {
                json.put(key, value);
            } catch (JSONException ignored) {
                // NaN and infinite numbers are left out
            }
        }
        return this;
    }

    public JSONObject build() {
        return json;
    }

    @Override
    public String toString() {
        return json == null ? "{}" : json.toString();
    }
}
