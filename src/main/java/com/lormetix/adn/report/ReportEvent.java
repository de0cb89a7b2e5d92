package com.lormetix.adn.report;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.event.Event;

import org.json.JSONException;
import org.json.JSONObject;

/** One reported event: id, time (server time), the ad it is about and its values. */
public class ReportEvent extends Event {
    private final int eventId;
    private final long time;
    private AdLogEntry entry;
    private EventCallback callback;
    private Integer extra;
    private Integer timing;
    private Integer firstValue;
    private Integer secondValue;
    private Integer status;
    private Integer type;
    private Integer flags;
    private Integer resultCode;

    public ReportEvent(int eventId) {
        this(eventId, RemoteConfig.getInstance().getServerTime());
    }

    public ReportEvent(int eventId, long time) {
        this.eventId = eventId;
        this.time = time;
    }

    public int getEventId() {
        return eventId;
    }

    public ReportEvent setEntry(AdLogEntry entry) {
        this.entry = entry;
        return this;
    }

    public ReportEvent setParams(EventCallback callback) {
        return setCallback(callback);
    }

    /** The event's code, as setExtra. */
    public ReportEvent setErrorCode(int code) {
        return setExtra(code);
    }

    /** Milliseconds the event is about, as setTiming. */
    public ReportEvent setElapsed(int elapsedMillis) {
        return setTiming(elapsedMillis);
    }

    public ReportEvent setLogEntry(AdLogEntry entry) {
        return setEntry(entry);
    }

    public ReportEvent setExtras(EventCallback callback) {
        return setCallback(callback);
    }

    public ReportEvent setDuration(int durationMillis) {
        return setTiming(durationMillis);
    }

    public ReportEvent setType(int type) {
        this.type = type;
        return this;
    }

    public ReportEvent setFlags(Integer flags) {
        this.flags = flags;
        return this;
    }

    public ReportEvent setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }

    public ReportEvent setStatus(int status) {
        this.status = status;
        return this;
    }

    public ReportEvent setCallback(EventCallback callback) {
        this.callback = callback;
        return this;
    }

    public ReportEvent setExtra(Integer extra) {
        this.extra = extra;
        return this;
    }

    public ReportEvent setTiming(Integer timing) {
        this.timing = timing;
        return this;
    }

    public ReportEvent setFirstValue(int value) {
        this.firstValue = value;
        return this;
    }

    public ReportEvent setSecondValue(int value) {
        this.secondValue = value;
        return this;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("eid", eventId);
            json.put("ts", time);
            if (entry != null) json.put("ad", entry.toJson());
            json.putOpt("code", extra);
            json.putOpt("timing", timing);
            json.putOpt("v1", firstValue);
            json.putOpt("v2", secondValue);
            json.putOpt("status", status);
            json.putOpt("type", type);
            json.putOpt("flags", flags);
            json.putOpt("result", resultCode);
            if (callback != null) json.put("ext", callback.toJson());
        } catch (JSONException ignored) {
        }
        return json;
    }
}
