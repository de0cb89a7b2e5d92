package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** An ad's data as the container screens take it; {@link AdDataImpl} holds its state flow. */
public interface AdData {
}
