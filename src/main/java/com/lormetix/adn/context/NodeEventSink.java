package com.lormetix.adn.context;

import org.json.JSONObject;

/** Takes a template node's event: its action and parameters. */
public interface NodeEventSink {
    void onEvent(String event, JSONObject data);
}
