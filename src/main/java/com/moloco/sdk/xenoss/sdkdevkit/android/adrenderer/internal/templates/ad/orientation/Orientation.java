package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.orientation;

/** Orientation an ad asks for; None fixes none. */
public enum Orientation {
    None
}
