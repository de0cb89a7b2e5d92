package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** What an ad container shows: nothing yet, a pending load, or a web view. */
public abstract class AdState {
}
