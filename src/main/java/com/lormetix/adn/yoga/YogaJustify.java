package com.lormetix.adn.yoga;

/** A flexbox layout enum of the template layout (values in declaration order). */
public enum YogaJustify {
    FLEX_START, CENTER, FLEX_END, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY;

    public static YogaJustify fromValue(int value) {
        return values()[Math.max(0, Math.min(value, values().length - 1))];
    }
}
