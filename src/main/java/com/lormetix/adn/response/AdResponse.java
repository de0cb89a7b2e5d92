package com.lormetix.adn.response;

import com.lormetix.adn.model.Ad2;

import org.json.JSONObject;

/** A campaign of an ad answer, with the ids the server traces it by. */
public class AdResponse extends Ad2 {
    protected final JSONObject campaign;

    public AdResponse(JSONObject campaign) {
        this.campaign = campaign == null ? new JSONObject() : campaign;
    }

    public String getTraceId() {
        return campaign.optString("trace_id", null);
    }

    public String getCid() {
        return campaign.optString("cid", null);
    }

    public String getTid() {
        return campaign.optString("tid", null);
    }
}
