package com.lormetix.adn.yoga;

/** A flexbox layout enum of the template layout (values in declaration order). */
public enum YogaWrap {
    NO_WRAP, WRAP, WRAP_REVERSE;

    public static YogaWrap fromValue(int value) {
        return values()[Math.max(0, Math.min(value, values().length - 1))];
    }
}
