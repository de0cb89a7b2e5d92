package com.lormetix.adn.model;

import org.json.JSONObject;

/** The ad group an ad belongs to. */
public class AdGroup {
    private final String id;

    public AdGroup(JSONObject json) {
        this.id = json.optString("id", "0");
    }

    public String getId() {
        return id;
    }
}
