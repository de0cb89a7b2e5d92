package io.bidmachine.rendering.model;

/** The switch table of {@link d0}. */
public final class c0_2 {
    public static final int[] $EnumSwitchMapping$0;
    static {
        int[] map = new int[d0.values().length];
        for (d0 d : d0.values()) map[d.ordinal()] = d.ordinal() + 1;
        $EnumSwitchMapping$0 = map;
    }
}
