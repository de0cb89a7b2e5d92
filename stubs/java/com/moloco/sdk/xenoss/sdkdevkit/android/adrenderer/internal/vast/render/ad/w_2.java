package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** Stand-in for the Moloco SDK's obfuscated VAST renderer slot (linear, companion or DEC). */
public final class w_2 extends y_2 {
    public w_2(Object renderer) {
        super(renderer);
    }

    /** The slot's renderer state, whose flow {@code I} the ad follows (it hides the slot's reporter field). */
    public Renderer a = new Renderer();

    public static class Renderer {
        public kotlinx.coroutines.flow.Flow<Object> I = kotlinx.coroutines.flow.FlowKt.emptyFlow();
    }
}
