package com.lormetix.adn.yoga;

/** A flexbox layout enum of the template layout (values in declaration order). */
public enum YogaGutter {
    COLUMN, ROW, ALL;

    public static YogaGutter fromValue(int value) {
        return values()[Math.max(0, Math.min(value, values().length - 1))];
    }
}
