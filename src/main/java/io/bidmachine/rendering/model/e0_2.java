package io.bidmachine.rendering.model;

/** The switch table of {@link f0_2}. */
public final class e0_2 {
    public static final int[] $EnumSwitchMapping$0;
    static {
        int[] map = new int[f0_2.values().length];
        map[f0_2.Linear.ordinal()] = 1;
        map[f0_2.Radial.ordinal()] = 2;
        map[f0_2.Sweep.ordinal()] = 3;
        $EnumSwitchMapping$0 = map;
    }
}
