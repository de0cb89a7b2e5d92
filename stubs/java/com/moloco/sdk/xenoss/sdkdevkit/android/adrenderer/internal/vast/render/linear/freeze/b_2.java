package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

/**
 * Stand-in for the shrunk build's many-role provider {@code freeze.b_2} (its first-commit file waits
 * in src/pending): provides nothing.
 */
public class b_2 {
    public b_2() {
    }

    /** A role built around a target (e.g. role 25: a request callback); it keeps nothing and runs nothing. */
    public b_2(Object target, int kind) {
    }

    public Object zza() {
        return null;
    }

    /** A VAST ad's load error (nothing to report here). */
    public void o(io.bidmachine.iab.vast.h_2 vastError, io.bidmachine.iab.b_2 errorDetails) {
    }
}
