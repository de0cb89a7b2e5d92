/*
 * Converts the session-wide AdContext to and from JSON and deep-copies it. The compliance and env
 * parts are handed to ComplianceJson and EnvJson, and the custom string map is handled here.
 * SessionStore copies through copyContext on every read and write, so callers never hold the
 * stored instance. toJson leaves out sections that are null or serialize to an empty object.
 */
package com.lormetix.adn.adcontext;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdContext JSON 转换与深拷贝
 */
public abstract class ContextJson {

    public static void applyJson(SessionStore.AdContext adContext, JSONObject rootJson) {
        if (adContext == null || rootJson == null) {
            return;
        }
        // A missing "compliance" or "env" object passes null, which the delegates treat as a
        // no-op, as they do a null field.
        ComplianceJson.applyJson(adContext.compliance, rootJson.optJSONObject("compliance"));
        EnvJson.applyJson(adContext.env, rootJson.optJSONObject("env"));
        JSONObject customJson = rootJson.optJSONObject("custom");
        // Only string values are added, and keys already in the map but not in the JSON are kept.
        if (adContext.custom != null && customJson != null) {
            Iterator<String> keys = customJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = customJson.opt(key);
                if (value instanceof String) {
                    adContext.custom.put(key, (String) value);
                }
            }
        }
    }

    public static JSONObject toJson(SessionStore.AdContext adContext) {
        JSONObject rootJson = new JSONObject();
        if (adContext == null) {
            return rootJson;
        }
        try {
            if (adContext.compliance != null) {
                JSONObject complianceJson = ComplianceJson.toJson(adContext.compliance);
                // An empty section is dropped; for example, a Compliance with a null state adds no
                // "compliance" key.
                if (complianceJson.length() > 0) {
                    rootJson.put("compliance", complianceJson);
                }
            }
            if (adContext.env != null) {
                JSONObject envJson = EnvJson.toJson(adContext.env);
                if (envJson.length() > 0) {
                    rootJson.put("env", envJson);
                }
            }
            if (adContext.custom != null) {
                rootJson.put("custom", new JSONObject(adContext.custom));
            }
        } catch (JSONException ignored) {
            // ignore
        }
        return rootJson;
    }

    public static SessionStore.AdContext copyContext(SessionStore.AdContext adContext) {
        if (adContext == null) {
            return null;
        }
        // The default constructor builds a fresh Compliance and EnvInfo, reading device and SDK
        // versions. Each field is then overwritten, with null where the source field is null.
        SessionStore.AdContext copy = new SessionStore.AdContext();
        copy.compliance = (adContext.compliance == null ? null : ComplianceJson.copyCompliance(adContext.compliance));
        copy.env = (adContext.env == null ? null : EnvJson.copyEnv(adContext.env));
        copy.custom = adContext.custom == null ? null : new HashMap<>(adContext.custom);
        return copy;
    }
}
