package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

/** Stand-in for the Moloco SDK's obfuscated VAST tracker factory. */
public final class m1_2 {
    public static Object a() {
        return new Object();
    }
}
