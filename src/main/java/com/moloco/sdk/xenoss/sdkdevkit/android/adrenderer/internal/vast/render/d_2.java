package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/** The countdown state while it runs: the seconds left. */
public final class d_2 {
    public final int a;

    public d_2(int a) {
        this.a = a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && ((d_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
