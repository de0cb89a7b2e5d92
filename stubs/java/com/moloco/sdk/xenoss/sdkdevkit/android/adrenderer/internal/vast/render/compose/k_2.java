package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

/** Stand-in for an obfuscated internal of the Moloco SDK's shrunk build; only the called members, doing nothing. */
public class k_2 {
    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.a_2 params, android.content.Context context) { return null; }

    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j_2 state, boolean skip) { return null; }

    public static Object a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d_2 view, android.content.Context context) { return null; }
}
