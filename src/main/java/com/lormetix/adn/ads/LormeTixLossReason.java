package com.lormetix.adn.ads;

/** Why an ad lost the auction, as the loss-notice macro number. */
public enum LormeTixLossReason {
    INTERNAL_ERROR(1), LOWER_THAN_FLOOR(100), LOST_TO_HIGHER_BID(102), OTHER(199);

    private final int value;

    LormeTixLossReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
