package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** Ad state: Empty. */
public final class EmptyAdState extends AdState {
    public static final EmptyAdState INSTANCE = new EmptyAdState();
}
