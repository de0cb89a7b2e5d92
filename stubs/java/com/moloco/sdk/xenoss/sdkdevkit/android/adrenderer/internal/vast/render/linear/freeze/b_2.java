package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

/**
 * Stand-in for the shrunk build's many-role provider {@code freeze.b_2} (its first-commit file waits
 * in src/pending): kind 0 holds the shared dispatcher set (the freeze-frame view's), nothing else.
 */
public class b_2 {
    public final int a;
    public Object b;

    public b_2() {
        a = 0;
    }

    /** As the real file's: kinds other than 14 and 15 hold the shared dispatcher set (the only ones built here). */
    public b_2(int kind) {
        a = kind;
        b = dispatch.DispatcherSet.INSTANCE;
    }

    /** A role built around a target (e.g. role 25: a request callback); it keeps nothing and runs nothing. */
    public b_2(Object target, int kind) {
        a = kind;
    }

    public Object zza() {
        return null;
    }
}
