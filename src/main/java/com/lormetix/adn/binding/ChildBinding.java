package com.lormetix.adn.binding;

import com.lormetix.adn.context.ViewContext;
import com.lormetix.adn.databus.DataBus;
import com.lormetix.adn.expr.AttributeNode;
import com.lormetix.adn.model.ChildData;
import com.lormetix.adn.view.ViewNode;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** One event of a built node: fired (a click on the node's view) with its parameters, data keys resolved. */
public class ChildBinding {
    public final ChildData data;
    public final String eventType;
    public final String eventAction;
    public JSONObject eventParams;
    public ViewContext context;
    public ViewNode node;

    public ChildBinding(ChildData data) {
        this.data = data;
        this.eventType = data.eventType;
        this.eventAction = data.eventAction;
        try {
            this.eventParams = data.eventParams == null ? new JSONObject() : new JSONObject(data.eventParams.toString());
        } catch (JSONException e) {
            this.eventParams = new JSONObject();
        }
    }

    public void attach(ViewContext context, ViewNode node) {
        this.context = context;
        this.node = node;
        if (DataBus.isEnabled() && data.attributes != null) {
            for (Map.Entry<String, AttributeNode> e : data.attributes.entrySet()) {
                context.dataBus.observeWithHandler(node, e.getValue(), this, e.getKey());
            }
        }
    }

    public void update(JSONObject dataRoot) {
        if (data.attributes == null) {
            return;
        }
        for (Map.Entry<String, AttributeNode> e : data.attributes.entrySet()) {
            setValue(e.getKey(), e.getValue().evaluate(dataRoot));
        }
    }

    public void setValue(String key, Object value) {
        try {
            eventParams.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** The event happened: the node's context hears its action. */
    public void fire() {
        if (node != null) {
            node.onEvent(eventAction, eventParams);
        }
        if (context != null) {
            context.onEvent(eventAction, eventParams);
        }
    }

    public void release() {
        context = null;
    }
}
