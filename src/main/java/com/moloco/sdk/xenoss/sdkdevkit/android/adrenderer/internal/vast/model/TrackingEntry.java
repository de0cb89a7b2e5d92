package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/** One tracking URL listed under a VAST tracking event. */
public final class TrackingEntry {
    public final String value;

    public TrackingEntry(String value) {
        this.value = value;
    }
}
