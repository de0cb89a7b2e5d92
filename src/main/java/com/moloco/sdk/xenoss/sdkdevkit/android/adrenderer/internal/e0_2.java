package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.n_2;

/** The switch table of banner creative kinds: 1 VAST, 2 MRAID, 3 static, 4-6 templates, 7 unknown. */
public final class e0_2 {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$n_2 = new int[n_2.values().length];

    static {
        for (n_2 kind : n_2.values()) {
            $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$n_2[kind.ordinal()] = kind.ordinal() + 1;
        }
    }
}
