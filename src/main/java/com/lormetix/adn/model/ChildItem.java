package com.lormetix.adn.model;

import com.lormetix.adn.expr.AttributeNode;

import java.util.Map;

/** A node's item bound to the ad's data (a value the node hands on to its listener). */
public class ChildItem {
    public String name;
    public Map<String, AttributeNode> attributes;
}
