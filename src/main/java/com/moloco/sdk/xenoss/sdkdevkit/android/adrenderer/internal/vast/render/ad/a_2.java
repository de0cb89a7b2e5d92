package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** The VAST ad's UI event that the ad was skipped. */
public final class a_2 implements d_2 {
}
