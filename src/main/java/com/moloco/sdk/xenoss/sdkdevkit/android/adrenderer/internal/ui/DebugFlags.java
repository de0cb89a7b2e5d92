package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import compose.runtime.ComposerCore;

import kotlin.Unit;
import kotlin.jvm.functions.Function11;

/**
 * Default content of the ad screens' optional button slots (the eleven-argument composables the
 * MRAID container takes). The view path draws its own corner and close controls, so the default
 * slot content adds nothing.
 */
public final class DebugFlags {
    private DebugFlags() {
    }

    public static Function11 createDefault(Object a, Object b, long c, long d, long e, Object f, Object g, Object h,
            ComposerCore composer, int changed, int defaults) {
        return (p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11) -> Unit.INSTANCE;
    }
}
