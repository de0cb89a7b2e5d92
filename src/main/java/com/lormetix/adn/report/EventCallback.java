package com.lormetix.adn.report;

import org.json.JSONException;
import org.json.JSONObject;

/** Extra key-values sent with an event. */
public class EventCallback {
    protected final JSONObject values = new JSONObject();

    public EventCallback put(String key, Object value) {
        if (key != null) {
            try {
                values.put(key, value);
            } catch (JSONException ignored) {
            }
        }
        return this;
    }

    public JSONObject toJson() {
        return values;
    }
}
