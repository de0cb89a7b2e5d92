package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/** Holds a screen's remembered close countdown start (seconds, never negative) in its boxed form. */
public final class IntHolder {
    public final xh.a0_2 value;

    public IntHolder(xh.a0_2 value) {
        this.value = value;
    }

    public int seconds() {
        return (Integer) value.a;
    }
}
