package com.lormetix.adn.event;

import org.json.JSONObject;

/** Something that goes into a report as one JSON object. */
public abstract class Event {
    public abstract JSONObject toJson();
}
