/*
 * Stores TraceInfo objects by trace id in a ConcurrentHashMap and copies on every read and write,
 * so stored instances are never handed out. createTrace, removeTrace and replaceTrace ignore null
 * or empty ids.
 */
package com.lormetix.adn.adcontext;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * TraceInfo 存储（包含增删改查）
 */
public final class TraceStore {

    public final ConcurrentHashMap traces = new ConcurrentHashMap();

    public void createTrace(String traceId) {
        if (!TextUtils.isEmpty(traceId)) {
            SessionStore.TraceInfo store = new SessionStore.TraceInfo();
            store.traceId = traceId;
            traces.put(traceId, store);
        }
    }

    public SessionStore.TraceInfo getTrace(String traceId) {
        SessionStore.TraceInfo source = null;
        if (!TextUtils.isEmpty(traceId)) {
            source = (SessionStore.TraceInfo) traces.get(traceId);
        }
        if (source != null) {
            // A stored entry is returned as a deep copy; otherwise a blank TraceInfo carrying the
            // requested id is returned without being stored.
            return TraceJson.copyTrace(source);
        }
        SessionStore.TraceInfo store = new SessionStore.TraceInfo();
        store.traceId = traceId;
        return store;
    }

    public void removeTrace(String traceId) {
        if (!TextUtils.isEmpty(traceId)) {
            traces.remove(traceId);
        }
    }

    /**
     * replace changes only an existing entry, so an id never created is not added. The stored copy
     * takes the traceId argument even if store.traceId differs.
     */
    public void replaceTrace(String traceId, SessionStore.TraceInfo store) {
        if (!TextUtils.isEmpty(traceId) && store != null) {
            SessionStore.TraceInfo copy = TraceJson.copyTrace(store);
            copy.traceId = traceId;
            traces.replace(traceId, copy);
        }
    }
}
