package com.lormetix.adn.model;

/** A node's component name and index in its template. */
public class ComponentTag {
    public final String name;
    public final int index;

    public ComponentTag(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }
}
