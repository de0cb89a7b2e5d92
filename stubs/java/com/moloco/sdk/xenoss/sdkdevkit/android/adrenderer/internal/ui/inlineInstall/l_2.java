package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall;

/** Stand-in for the Moloco SDK's obfuscated inline-install handler. */
public interface l_2 {
}
