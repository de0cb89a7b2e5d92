package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** The display trackers of a DEC ad (shown, closed, skipped, progress). */
public final class Trackers {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public Trackers(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
