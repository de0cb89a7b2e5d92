package com.lormetix.adn.ads;

/** Where the winning or losing ad is placed, as a notice macro number. */
public enum LormeTixPlacementType {
    UNKNOWN(0), FULL_SCREEN(1), BANNER(2), NATIVE(3);

    private final int value;

    LormeTixPlacementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
