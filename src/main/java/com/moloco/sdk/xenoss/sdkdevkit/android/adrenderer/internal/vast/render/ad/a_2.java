package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** The VAST ad's UI event that ends it ({@code a}: the ad was skipped). */
public enum a_2 implements d_2 {
    a
}
