package com.lormetix.adn.model;

/** Where a template node was declared (debug builds of templates). */
public class DebugInfo {
    public String source;
}
