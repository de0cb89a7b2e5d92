package com.lormetix.adn.model;

import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.expr.DataKeys;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** One event of a node: its type ("click"), its action and the action's parameters. */
public class ChildData {
    public String eventType;
    public String eventAction;
    public JSONObject eventParams;
    public Map<String, AttributeNode> attributes;

    public static ChildData parse(JSONObject json) {
        ChildData d = new ChildData();
        d.eventType = json.optString("type", "click");
        d.eventAction = json.optString("action", "");
        d.eventParams = json.optJSONObject("params");
        d.attributes = new HashMap<>();
        JSONObject params = d.eventParams == null ? new JSONObject() : d.eventParams;
        for (Iterator<String> it = params.keys(); it.hasNext(); ) {
            String k = it.next();
            AttributeNode node = DataKeys.parse(params.opt(k));
            if (node != null) {
                d.attributes.put(k, node);
            }
        }
        return d;
    }
}
