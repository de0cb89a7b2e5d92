/*
 * Converts an AdRecord to and from JSON and deep-copies it, with helpers that recursively copy
 * org.json objects and arrays. applyContextJson lays a JSON object over an existing record. It
 * merges actionResult recursively through mergeJson, adds string-valued custom entries, and
 * replaces each timestamp or duration only when the record already holds a non-null value.
 * toContextJson and copyContext build snapshots whose nested JSON goes through deepCopyJson, so
 * later edits to the result do not reach the source record. deepCopyJson, deepCopyArray and
 * copyJsonValue call one another to walk nested structures, and leaf values are shared as they
 * are.
 */
package com.lormetix.adn.adcontext;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdRecord JSON 转换与深拷贝
 */
public abstract class AdContextJson {

    /**
     * A null record or root makes this a no-op, and keys absent from rootJson leave the matching
     * fields unchanged.
     */
    public static void applyContextJson(AdRecord adRecord, JSONObject rootJson) {
        if (adRecord == null || rootJson == null) {
            return;
        }
        JSONObject actionResultJson = rootJson.optJSONObject("actionResult");
        if (actionResultJson != null) {
            // A record with a null actionResult gains one only when the JSON carries an
            // actionResult object, so the merge has a target to write into.
            if (adRecord.actionResult == null) {
                adRecord.actionResult = new JSONObject();
            }
            mergeJson(adRecord.actionResult, actionResultJson);
        }
        JSONObject customJson = rootJson.optJSONObject("custom");
        // Entries are added only when the map already exists, and non-string values are skipped
        // while existing keys stay. For example, {"a":"x","b":1} adds only a→x.
        if (adRecord.custom != null && customJson != null) {
            Iterator<String> keys = customJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = customJson.opt(key);
                if (value instanceof String) {
                    adRecord.custom.put(key, (String) value);
                }
            }
        }
        // A null field stays null even when the JSON has the key; otherwise optLong falls back to
        // the current value when the key is absent or not numeric.
        if (adRecord.playBeginTs != null) {
            adRecord.playBeginTs = rootJson.optLong("playBeginTs", adRecord.playBeginTs);
        }
        if (adRecord.clickTs != null) {
            adRecord.clickTs = rootJson.optLong("clickTs", adRecord.clickTs);
        }
        if (adRecord.videoPlayDur != null) {
            adRecord.videoPlayDur = rootJson.optLong("videoPlayDur", adRecord.videoPlayDur);
        }
    }

    /**
     * Never returns null; a null record gives {}, and null fields are left out rather than written
     * as JSON null.
     */
    public static JSONObject toContextJson(AdRecord adRecord) {
        JSONObject rootJson = new JSONObject();
        if (adRecord == null) {
            return rootJson;
        }
        try {
            if (adRecord.actionResult != null) {
                rootJson.put("actionResult", deepCopyJson(adRecord.actionResult));
            }
            if (adRecord.custom != null) {
                rootJson.put("custom", new JSONObject(adRecord.custom));
            }
            if (adRecord.playBeginTs != null) {
                rootJson.put("playBeginTs", adRecord.playBeginTs);
            }
            if (adRecord.clickTs != null) {
                rootJson.put("clickTs", adRecord.clickTs);
            }
            if (adRecord.videoPlayDur != null) {
                rootJson.put("videoPlayDur", adRecord.videoPlayDur);
            }
        } catch (JSONException ignored) {
        }
        return rootJson;
    }

    public static AdRecord copyContext(AdRecord adRecord) {
        if (adRecord == null) {
            return null;
        }
        AdRecord copy = new AdRecord();
        copy.actionResult = deepCopyJson(adRecord.actionResult);
        // The map itself is new, but its values are the same references as in the source.
        copy.custom = adRecord.custom == null ? null : new HashMap<>(adRecord.custom);
        copy.playBeginTs = adRecord.playBeginTs;
        copy.clickTs = adRecord.clickTs;
        copy.videoPlayDur = adRecord.videoPlayDur;
        return copy;
    }

    /**
     * Every key is copied in iteration order, with nested objects and arrays copied through
     * copyJsonValue. A JSONException stops the loop and returns what was copied so far.
     */
    public static JSONObject deepCopyJson(JSONObject source) {
        if (source == null) {
            return null;
        }
        JSONObject copy = new JSONObject();
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                copy.put(key, copyJsonValue(source.opt(key)));
            }
        } catch (JSONException ignored) {
        }
        return copy;
    }

    public static JSONArray deepCopyArray(JSONArray source) {
        if (source == null) {
            return null;
        }
        JSONArray copy = new JSONArray();
        for (int i = 0; i < source.length(); i++) {
            copy.put(copyJsonValue(source.opt(i)));
        }
        return copy;
    }

    /**
     * Only JSONObject and JSONArray are copied; strings, numbers, booleans and JSONObject.NULL are
     * returned as the same reference.
     */
    public static Object copyJsonValue(Object value) {
        if (value instanceof JSONObject) {
            return deepCopyJson((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return deepCopyArray((JSONArray) value);
        }
        return value;
    }

    /**
     * Where both sides hold an object under a key, the merge recurses so target keys missing from
     * the patch survive; any other patch value, arrays included, replaces the target value
     * wholesale. For example, target {"a":{"x":1,"y":2}} with patch {"a":{"y":3},"b":[1]} becomes
     * {"a":{"x":1,"y":3},"b":[1]}.
     */
    public static void mergeJson(JSONObject target, JSONObject patch) {
        if (target == null || patch == null) {
            return;
        }
        try {
            Iterator<String> keys = patch.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object patchValue = patch.opt(key);
                Object targetValue = target.opt(key);
                if (targetValue instanceof JSONObject && patchValue instanceof JSONObject) {
                    mergeJson((JSONObject) targetValue, (JSONObject) patchValue);
                } else {
                    target.put(key, copyJsonValue(patchValue));
                }
            }
        } catch (JSONException ignored) {
        }
    }
}
