package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** Stand-in for the Moloco SDK's obfuscated VAST renderer slot (linear, companion or DEC). */
public final class u_2 extends y_2 {
    public u_2(Object renderer) {
        super(renderer);
    }
}
