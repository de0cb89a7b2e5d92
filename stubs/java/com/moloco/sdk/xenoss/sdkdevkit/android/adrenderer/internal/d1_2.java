package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** Stand-in for the Moloco SDK's obfuscated external link handler. */
public interface d1_2 {
}
