package com.lormetix.adn.yoga;

/** A flexbox layout enum of the template layout (values in declaration order). */
public enum YogaFlexDirection {
    COLUMN, COLUMN_REVERSE, ROW, ROW_REVERSE;

    public static YogaFlexDirection fromValue(int value) {
        return values()[Math.max(0, Math.min(value, values().length - 1))];
    }
}
