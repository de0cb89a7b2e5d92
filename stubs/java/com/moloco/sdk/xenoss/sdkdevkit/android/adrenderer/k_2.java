package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

/** Stand-in for the Moloco SDK's obfuscated renderer options. */
public class k_2 {
    public k_2() {
    }
}
