package com.lormetix.adn.yoga;

/** A flexbox layout enum of the template layout (values in declaration order). */
public enum YogaAlign {
    AUTO, FLEX_START, CENTER, FLEX_END, STRETCH, BASELINE, SPACE_BETWEEN, SPACE_AROUND, SPACE_EVENLY;

    public static YogaAlign fromValue(int value) {
        return values()[Math.max(0, Math.min(value, values().length - 1))];
    }
}
