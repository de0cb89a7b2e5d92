package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

/** Ad state: Pending. */
public final class PendingAdState extends AdState {
    public static final PendingAdState INSTANCE = new PendingAdState();
}
