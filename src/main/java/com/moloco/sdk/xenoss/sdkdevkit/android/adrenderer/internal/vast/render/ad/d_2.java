package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** An event of the VAST ad's UI (the simple ones are {@link b_2}, a click with its payload {@link c_2}). */
public interface d_2 {
}
