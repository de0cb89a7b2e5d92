package com.lormetix.adn.yoga;

/** A flexbox layout enum of the template layout (values in declaration order). */
public enum YogaEdge {
    LEFT, TOP, RIGHT, BOTTOM, START, END, HORIZONTAL, VERTICAL, ALL;

    public static YogaEdge fromValue(int value) {
        return values()[Math.max(0, Math.min(value, values().length - 1))];
    }
}
