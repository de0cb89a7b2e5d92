package com.lormetix.adn.yoga;

/** A flexbox layout enum of the template layout (values in declaration order). */
public enum YogaPositionType {
    STATIC, RELATIVE, ABSOLUTE;

    public static YogaPositionType fromValue(int value) {
        return values()[Math.max(0, Math.min(value, values().length - 1))];
    }
}
