package com.lormetix.adn.yoga;

import java.util.ArrayList;
import java.util.List;

/** A node of a flexbox layout tree: its children and computed box. */
public class YogaNode {
    public final List<YogaNode> children = new ArrayList<>();
    public float left;
    public float top;
    public float width;
    public float height;
}
