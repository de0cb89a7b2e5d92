package com.lormetix.adn.adcontext;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** What the business script knows of one ad: action results, custom values and timestamps. */
public final class AdRecord {
    public JSONObject actionResult;
    public Map<String, String> custom = new HashMap<>();
    public Long playBeginTs = 0L;
    public Long clickTs = 0L;
    public Long videoPlayDur = 0L;
    /** The ad's start delay when it was clicked (ms). */
    public Long elapsed = 0L;
}
