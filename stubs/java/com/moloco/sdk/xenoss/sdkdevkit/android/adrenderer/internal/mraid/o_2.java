package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

/** Stand-in for an obfuscated internal of the Moloco SDK's shrunk build; only the called members, doing nothing. */
public enum o_2 {
    ClickThrough
}
