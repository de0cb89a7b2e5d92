package com.lormetix.adn.model;

import org.json.JSONObject;

/** The answer a click is given: status, the ad and where the click leads. */
public class ClickResponse {
    public final int status;
    public final String adId;
    public final String clickId;
    public final String deepLink;
    public final String trackingUrl;
    public final String landingUrl;
    public final JSONObject extra;

    public ClickResponse(int status, String adId, String clickId, String deepLink, String trackingUrl,
            String landingUrl, JSONObject extra) {
        this.status = status;
        this.adId = adId;
        this.clickId = clickId;
        this.deepLink = deepLink;
        this.trackingUrl = trackingUrl;
        this.landingUrl = landingUrl;
        this.extra = extra;
    }
}
