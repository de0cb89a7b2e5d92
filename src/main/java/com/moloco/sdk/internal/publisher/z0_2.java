package com.moloco.sdk.internal.publisher;

/** Holds the shown-callback {@code x} of a publisher ad. */
public final class z0_2 {
    public final k1_2 x;

    public z0_2(k1_2 x) {
        this.x = x;
    }
}
