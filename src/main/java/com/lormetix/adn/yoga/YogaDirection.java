package com.lormetix.adn.yoga;

/** A flexbox layout enum of the template layout (values in declaration order). */
public enum YogaDirection {
    INHERIT, LTR, RTL;

    public static YogaDirection fromValue(int value) {
        return values()[Math.max(0, Math.min(value, values().length - 1))];
    }
}
