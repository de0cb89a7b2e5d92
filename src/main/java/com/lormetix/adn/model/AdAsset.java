package com.lormetix.adn.model;

import org.json.JSONObject;

/** One asset (creative material) of an ad. */
public class AdAsset {
    private final String id;

    public AdAsset(JSONObject json) {
        this.id = json.optString("id", "0");
    }

    public String getId() {
        return id;
    }
}
