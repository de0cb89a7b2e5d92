package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.f_2;

/** The template renderer's enum switch table over the media playback type: 1 needs a gesture, 2 doesn't. */
public final class l_2 {
    public static final int[] $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$f_2;

    static {
        int[] map = new int[f_2.values().length];
        map[f_2.a.ordinal()] = 1;
        map[f_2.b.ordinal()] = 2;
        $SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$f_2 = map;
    }

    private l_2() {
    }
}
