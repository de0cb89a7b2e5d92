/*
 * Reads, writes and copies EnvInfo fields for ContextJson. applyJson changes only fields present
 * in the JSON, toJson leaves out null fields, and copyEnv moves each field into a new EnvInfo.
 */
package com.lormetix.adn.adcontext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Env JSON 转换与深拷贝
 */
public abstract class EnvJson {

    public static void applyJson(EnvInfo env, JSONObject json) {
        if (env == null || json == null) {
            return;
        }
        if (env.os != null) {
            // os is updated only when it is already non-null, so a null os stays null whatever the
            // JSON holds.
            env.os = json.optInt("os", env.os);
        }
        // Unlike os, the version strings are set even when currently null, but only when the key
        // holds a non-null value, so a JSON null cannot erase a version.
        if (json.has("osVersion") && !json.isNull("osVersion")) {
        env.osVersion = json.optString("osVersion", env.osVersion);
        }
        if (json.has("sdkVersion") && !json.isNull("sdkVersion")) {
            env.sdkVersion = json.optString("sdkVersion", env.sdkVersion);
        }
    }

    public static JSONObject toJson(EnvInfo env) {
        JSONObject json = new JSONObject();
        if (env == null) {
            return json;
        }
        try {
            if (env.os != null) {
                json.put("os", env.os);
            }
            if (env.osVersion != null) {
                json.put("osVersion", env.osVersion);
            }
            if (env.sdkVersion != null) {
                json.put("sdkVersion", env.sdkVersion);
            }
        } catch (JSONException ignored) {
            // ignore
        }
        return json;
    }

    public static EnvInfo copyEnv(EnvInfo env) {
        if (env == null) {
            return null;
        }
        // The new EnvInfo first reads device and SDK versions, and then every field is overwritten
        // with the source's value, nulls included.
        EnvInfo copy = new EnvInfo();
        copy.os = env.os;
        copy.osVersion = env.osVersion;
        copy.sdkVersion = env.sdkVersion;
        return copy;
    }
}
