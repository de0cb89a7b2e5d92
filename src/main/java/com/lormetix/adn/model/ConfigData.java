package com.lormetix.adn.model;

import com.lormetix.adn.binding.ChildBinding;
import com.lormetix.adn.expr.ActionData;
import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.expr.AttributeValue;
import com.lormetix.adn.expr.DataKeys;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One node of a template: {"type": "1" text .. "7" fallback, "name", "key", "attrs": {attribute id:
 * value or "${data key}"}, "events": [...], "anims": [...], "children": [...], "lazy", "lazyMode"}.
 * Values with data keys are the node's expressions; the others are applied as they are.
 */
public class ConfigData {
    public String type;
    public String name;
    public String key;
    public String viewType;
    public ConfigData[] children;
    public ChildData[] childData;
    public ChildData[] events;
    public ChildItem[] childItems;
    public ChildItem[] items;
    public Map<String, AttributeNode> attributes = new HashMap<>();
    public Map<String, AttributeNode> expressions = new HashMap<>();
    public Map<String, AttributeNode> dynamicAttributes = attributes;
    public Map<String, ActionData> variables = new HashMap<>();
    public Map<String, AttributeValue> staticAttributes = new HashMap<>();
    public Map<String, ActionData> initialValues;
    public List<ChildBinding> childBindings = new ArrayList<>();
    public Animation[] animations;
    public Animation[] arrayParams;
    public int[] layoutFlags;
    public int[] layoutModes;
    public JSONObject params;
    public DebugInfo debugInfo;
    public int lazyState;
    public int lazyMode;

    public static ConfigData parse(JSONObject json) {
        ConfigData c = new ConfigData();
        c.type = json.optString("type", "7");
        c.viewType = c.type;
        c.name = json.optString("name", "");
        c.key = json.optString("key", c.name);
        c.lazyState = json.optInt("lazy", 0);
        c.lazyMode = json.optInt("lazyMode", 0);
        c.params = json.optJSONObject("params");
        JSONObject attrs = json.optJSONObject("attrs");
        for (Iterator<String> it = attrs == null ? new ArrayList<String>().iterator() : attrs.keys(); it.hasNext(); ) {
            String id = it.next();
            Object raw = attrs.opt(id);
            AttributeNode node = DataKeys.parse(raw);
            if (node != null) {
                c.attributes.put(id, node);
                c.expressions.put(id, node);
            } else {
                c.variables.put(id, DataKeys.wrap(raw));
                c.staticAttributes.put(id, DataKeys.wrap(raw));
            }
        }
        JSONArray events = json.optJSONArray("events");
        if (events != null) {
            c.childData = new ChildData[events.length()];
            for (int i = 0; i < events.length(); i++) {
                c.childData[i] = ChildData.parse(events.optJSONObject(i));
            }
            c.events = c.childData;
        }
        JSONArray anims = json.optJSONArray("anims");
        if (anims != null) {
            c.animations = new Animation[anims.length()];
            for (int i = 0; i < anims.length(); i++) {
                c.animations[i] = Animation.parse(anims.optJSONObject(i));
            }
            c.arrayParams = c.animations;
        }
        JSONArray children = json.optJSONArray("children");
        if (children != null) {
            c.children = new ConfigData[children.length()];
            for (int i = 0; i < children.length(); i++) {
                c.children[i] = parse(children.optJSONObject(i));
            }
        }
        return c;
    }

    public int getLazyState() {
        return lazyState;
    }

    public int getLazyMode() {
        return lazyMode;
    }
}
