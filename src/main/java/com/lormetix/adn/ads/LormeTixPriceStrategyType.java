package com.lormetix.adn.ads;

/** How the price was set, as a notice macro number. */
public enum LormeTixPriceStrategyType {
    BIDDING(1), WATERFALL(2);

    private final int value;

    LormeTixPriceStrategyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
