package com.lormetix.adn.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A node's animation or array parameter: its type ("translate", "translateX", "translateY",
 * "width"), its values ({@code data}, or bound to {@code key} in the ad's data) and its defaults.
 */
public class Animation {
    public String type;
    public String key;
    public JSONArray data;
    public JSONArray defaults;
    public long duration;

    public static Animation parse(JSONObject json) {
        Animation a = new Animation();
        a.type = json.optString("type", "");
        a.key = json.optString("key", null);
        a.defaults = json.optJSONArray("data");
        a.data = a.defaults == null ? new JSONArray() : a.defaults;
        a.duration = json.optLong("duration", 300);
        return a;
    }

    public String getExpression() {
        return key == null ? null : "${" + key + "}";
    }

    public String getDataKey() {
        return key;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }

    public JSONObject toJson() {
        try {
            return new JSONObject().put("type", type).putOpt("key", key).put("data", data).put("duration", duration);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
