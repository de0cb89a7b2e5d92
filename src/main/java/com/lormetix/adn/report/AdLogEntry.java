package com.lormetix.adn.report;

import com.lormetix.adn.response.AdResponse;
import com.lormetix.adn.response.AdResponse2;

import org.json.JSONException;
import org.json.JSONObject;

/** Which ad an event or log line is about: placement, format type and the ad's ids. */
public class AdLogEntry {
    private String placementId;
    private int adType;
    private String traceId;
    private String cid;
    private String tid;
    private String requestId;

    public AdLogEntry setPlacementId(String placementId) {
        this.placementId = placementId;
        return this;
    }

    public AdLogEntry setAdType(int adType) {
        this.adType = adType;
        return this;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getAdType() {
        return adType;
    }

    public String getTraceId() {
        return traceId;
    }

    /** The entry of a parsed ad; null for null. */
    public static AdLogEntry from(AdResponse response) {
        if (response == null) {
            return null;
        }
        AdLogEntry entry = new AdLogEntry();
        entry.traceId = response.getTraceId();
        entry.cid = response.getCid();
        entry.tid = response.getTid();
        if (response instanceof AdResponse2) {
            AdResponse2 ad = (AdResponse2) response;
            entry.placementId = ad.getPlacementId();
            entry.adType = ad.getFormat() == null ? 0 : ad.getFormat().type;
            entry.requestId = ad.getRequestId();
        }
        return entry;
    }

    public static AdLogEntry create(AdResponse response) {
        return from(response);
    }

    /** The ad's trace id, which names it in session traces. */
    public String getId() {
        return traceId;
    }

    public static AdLogEntry of(AdResponse response) {
        return from(response);
    }

    public static AdLogEntry fromResponse(AdResponse response) {
        return from(response);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("placement_id", placementId);
            json.put("ad_type", adType);
            json.putOpt("trace_id", traceId);
            json.putOpt("cid", cid);
            json.putOpt("tid", tid);
            json.putOpt("request_id", requestId);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
