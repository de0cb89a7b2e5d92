package com.lormetix.adn.template;

/** The template a view tree was built from: name, index and key. */
public class NodeRef {
    public final String name;
    public final int index;
    public final String key;

    public NodeRef(String name, int index, String key) {
        this.name = name;
        this.index = index;
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
