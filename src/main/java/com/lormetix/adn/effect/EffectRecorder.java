package com.lormetix.adn.effect;

import com.lormetix.adn.response.AdResponse2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Keeps the side effects script calls asked for, with the ad each was for. */
public class EffectRecorder {
    public static final class Effect {
        public final JSONObject effect;
        public final Map sourceInfo;
        public final AdResponse2 ad;

        Effect(JSONObject effect, Map sourceInfo, AdResponse2 ad) {
            this.effect = effect;
            this.sourceInfo = sourceInfo;
            this.ad = ad;
        }
    }

    private final List<Effect> recorded = new ArrayList<>();

    public synchronized void record(JSONArray effects, Map sourceInfo, AdResponse2 source) {
        if (effects == null) {
            return;
        }
        for (int i = 0; i < effects.length(); i++) {
            JSONObject effect = effects.optJSONObject(i);
            if (effect != null) {
                recorded.add(new Effect(effect, sourceInfo, source));
            }
        }
    }

    public synchronized List<Effect> getRecorded() {
        return new ArrayList<>(recorded);
    }
}
