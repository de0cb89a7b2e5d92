package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/** Stand-in for the Moloco SDK's obfuscated companion renderer states: {@code a}, the clicked state. */
public final class a_2 {
    public static final a_2 a = new a_2();
}
