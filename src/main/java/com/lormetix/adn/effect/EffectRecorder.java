package com.lormetix.adn.effect;

import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.response.AdResponse2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/** Reports the side effects a script call asked for (event 6002010, one per effect). */
public class EffectRecorder {
    public void record(JSONArray effects, Map sourceInfo, AdResponse2 source) {
        if (effects == null) {
            return;
        }
        AdLogEntry entry = AdLogEntry.from(source);
        for (int i = 0; i < effects.length(); i++) {
            JSONObject effect = effects.optJSONObject(i);
            if (effect != null) {
                EventDispatcher.reportWithCallback(6002010, entry, new EventCallback().put("effect", effect));
            }
        }
    }
}
