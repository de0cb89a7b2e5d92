package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/** A click on an ad's view, at x, y. */
public final class ClickEvent {
    public final float x;
    public final float y;

    public ClickEvent(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
