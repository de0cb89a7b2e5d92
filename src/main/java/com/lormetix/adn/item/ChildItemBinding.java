package com.lormetix.adn.item;

import com.lormetix.adn.context.ViewContext;
import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.model.ChildItem;
import com.lormetix.adn.view.ViewNode;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/** A node's item with its values resolved from the ad's data. */
public class ChildItemBinding {
    public final ChildItem item;
    public final Map<String, Object> values = new HashMap<>();
    public ViewNode node;

    public ChildItemBinding(ChildItem item) {
        this.item = item;
    }

    public void attach(ViewContext context, ViewNode node) {
        this.node = node;
    }

    public void update(JSONObject dataRoot) {
        if (item.attributes != null) {
            for (Map.Entry<String, AttributeNode> e : item.attributes.entrySet()) {
                setValue(e.getKey(), e.getValue().evaluate(dataRoot));
            }
        }
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
