/*
 * Copies and serializes TraceInfo for TraceStore and TraceInfo.toJson, handing the AdRecord part
 * to AdContextJson.
 */
package com.lormetix.adn.adcontext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TraceInfo JSON 转换与深拷贝
 */
public abstract class TraceJson {

    public static SessionStore.TraceInfo copyTrace(SessionStore.TraceInfo store) {
        if (store == null) {
            return null;
        }
        // The new TraceInfo's default AdRecord is then replaced by a deep copy of the source's
        // record, or by null.
        SessionStore.TraceInfo copy = new SessionStore.TraceInfo();
        copy.traceId = store.traceId;
        copy.adContext = store.adContext == null ? null : AdContextJson.copyContext(store.adContext);
        return copy;
    }

    public static JSONObject toJson(SessionStore.TraceInfo store) {
        JSONObject rootJson = new JSONObject();
        if (store == null) {
            return rootJson;
        }
        try {
            if (store.traceId != null) {
                rootJson.put("traceId", store.traceId);
            }
            if (store.adContext != null) {
                JSONObject adContextJson = AdContextJson.toContextJson(store.adContext);
                // The adContext key is left out when the record serializes to {}, so a trace with
                // only an id gives just {"traceId":...}.
                if (adContextJson.length() > 0) {
                    rootJson.put("adContext", adContextJson);
                }
            }
        } catch (JSONException ignored) {
            // ignore
        }
        return rootJson;
    }
}
