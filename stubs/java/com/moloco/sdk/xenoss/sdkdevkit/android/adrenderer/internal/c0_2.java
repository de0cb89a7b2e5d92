package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** Stand-in for the Moloco SDK's obfuscated renderer listener. */
public interface c0_2 {
}
