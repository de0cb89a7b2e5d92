package io.bidmachine.rendering.model;

/** The switch table of an image's scale mode (1 default, 2 fill, 3 crop, 4 inside). */
public final class w0_2 {
    public static final int[] $EnumSwitchMapping$0 = {1, 2, 3, 4};
}
