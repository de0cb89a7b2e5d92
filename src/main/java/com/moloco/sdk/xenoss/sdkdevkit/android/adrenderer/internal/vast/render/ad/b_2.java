package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** The VAST ad's UI events that carry nothing; {@code d} closes the ad. */
public enum b_2 implements d_2 {
    a, b, c, d, e, f, g, h
}
