package com.lormetix.adn.yoga;

/** A flexbox layout enum of the template layout (values in declaration order). */
public enum YogaOverflow {
    VISIBLE, HIDDEN, SCROLL;

    public static YogaOverflow fromValue(int value) {
        return values()[Math.max(0, Math.min(value, values().length - 1))];
    }
}
