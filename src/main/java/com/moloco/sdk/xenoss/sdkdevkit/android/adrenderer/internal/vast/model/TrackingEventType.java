package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model;

/** The VAST tracking events a creative lists its tracking URLs under. */
public enum TrackingEventType {
    CREATIVE_VIEW, START, FIRST_QUARTILE, MIDPOINT, THIRD_QUARTILE, COMPLETE, MUTE, UNMUTE, PAUSE, RESUME,
    SKIP, PROGRESS, CLOSE_LINEAR
}
