package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/** A change of an ad view's visibility. */
public final class ViewEvent {
    public final boolean visible;

    public ViewEvent(boolean visible) {
        this.visible = visible;
    }
}
