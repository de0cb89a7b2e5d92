package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

/** Stand-in for an obfuscated internal of the Moloco SDK's shrunk build; only the called members, doing nothing. */
public class j_2 {
    public void a(com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2 callback) {
    }
}
