package io.bidmachine.rendering.view;

import io.bidmachine.rendering.model.s0_2;

/** The when-mapping of click actions: Open is case 1, Copy case 2. */
public final class a_2 {
    public static final int[] $EnumSwitchMapping$0 = new int[s0_2.Action.values().length];

    static {
        $EnumSwitchMapping$0[s0_2.Action.Open.ordinal()] = 1;
        $EnumSwitchMapping$0[s0_2.Action.Copy.ordinal()] = 2;
    }

    private a_2() {
    }
}
