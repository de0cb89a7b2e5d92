package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/** The countdown state once it has run out. */
public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }
}
