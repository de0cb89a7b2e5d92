package com.lormetix.adn.payload;

import com.lormetix.adn.filter.RequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/** The body of a click report: the SDK's default request fields and the clicked target. */
public final class ClickPayloadBuilder {
    private ClickPayloadBuilder() {
    }

    public static JSONObject build(String target) {
        JSONObject body = RequestBuilder.createDefaultRequest().toJsonObject();
        try {
            body.put("click_target", target);
        } catch (JSONException ignored) {
        }
        return body;
    }
}
