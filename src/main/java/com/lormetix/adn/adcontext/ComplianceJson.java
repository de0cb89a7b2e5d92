/*
 * Reads, writes and copies the state of a Compliance for ContextJson. applyJson changes state only
 * when both the object and its state are non-null. toJson leaves out a null state, and
 * copyCompliance puts the same state into a new Compliance.
 */
package com.lormetix.adn.adcontext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Compliance JSON 转换与深拷贝
 */
public abstract class ComplianceJson {

    public static void applyJson(Compliance compliance, JSONObject json) {
        if (compliance == null || json == null) {
            return;
        }
        if (compliance.state != null) {
            // optInt falls back to the current state when "state" is missing or not numeric.
            compliance.state = json.optInt("state", compliance.state);
        }
    }

    public static JSONObject toJson(Compliance compliance) {
        JSONObject json = new JSONObject();
        if (compliance == null) {
            return json;
        }
        try {
            if (compliance.state != null) {
                json.put("state", compliance.state);
            }
        } catch (JSONException ignored) {
            // ignore
        }
        return json;
    }

    public static Compliance copyCompliance(Compliance compliance) {
        if (compliance == null) {
            return null;
        }
        Compliance copy = new Compliance();
        copy.state = compliance.state;
        return copy;
    }
}
