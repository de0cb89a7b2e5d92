package com.lormetix.adn.report;

import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.device.DeviceInfo2;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.init.InitCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Sends events to the report endpoint, once switched on by {@link #initialize}. */
public final class EventSender {
    private static volatile boolean enabled;

    private EventSender() {
    }

    public static void initialize(boolean on, InitCallback callback) {
        enabled = on;
        if (callback != null) {
            callback.onInit(on);
        }
    }

    /** POSTs {"events":[event]} to the report endpoint; dropped while switched off. */
    public static void send(ReportEvent event, boolean queue) {
        if (!enabled || event == null) {
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("events", new JSONArray().put(event.toJson()));
        } catch (Exception ignored) {
        }
        HttpClient.getInstance().send(new HttpRequest(DeviceInfo2.getReportUrl(), HttpRequest.Method2.POST,
                body.toString().getBytes(StandardCharsets.UTF_8)));
    }
}
