package com.lormetix.adn.analytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Collects user actions on ads (once started) and hands them out as one batch. */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    private volatile boolean started;
    private JSONArray batch = new JSONArray();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public synchronized void track(String requestId, int actionType, long value) {
        if (!started) {
            return;
        }
        try {
            batch.put(new JSONObject().put("request_id", requestId).put("type", actionType).put("value", value)
                    .put("ts", System.currentTimeMillis()));
        } catch (JSONException ignored) {
        }
    }

    /** The actions since the last call; the batch starts again empty. */
    public synchronized JSONArray getUserActionBatch() {
        JSONArray out = batch;
        batch = new JSONArray();
        return out;
    }
}
