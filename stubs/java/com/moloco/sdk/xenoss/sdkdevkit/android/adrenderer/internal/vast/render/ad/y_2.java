package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** Stand-in for the Moloco SDK's obfuscated VAST renderer slot. */
public abstract class y_2 {
    public final Object renderer;

    protected y_2(Object renderer) {
        this.renderer = renderer;
    }
    /** The slot's freeze reporter (none in the stand-in). */
    public FreezeReporter a;
    public interface FreezeReporter { void reset(); }
}
