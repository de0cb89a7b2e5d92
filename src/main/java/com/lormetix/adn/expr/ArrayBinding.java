package com.lormetix.adn.expr;

import org.json.JSONArray;

/** A node's array parameter bound to a data expression; its array once the data came. */
public class ArrayBinding {
    public final AttributeNode node;
    public volatile JSONArray array;

    public ArrayBinding(AttributeNode node) {
        this.node = node;
    }

    public AttributeNode getNode() {
        return node;
    }

    public JSONArray getArray() {
        return array;
    }

    public void setArray(JSONArray array) {
        this.array = array;
    }
}
