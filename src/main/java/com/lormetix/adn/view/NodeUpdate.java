package com.lormetix.adn.view;

/** A change handed to a built node (its data or state). */
public class NodeUpdate {
    public final String name;
    public final Object value;

    public NodeUpdate(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
