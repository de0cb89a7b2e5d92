package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

/** Stand-in for the Moloco SDK's obfuscated UI factory of the shrunk build. */
public final class l_2 {
    public static Object a() {
        return new Object();
    }
}
