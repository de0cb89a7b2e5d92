/*
 * Ways that progress or visibility is tracked; each constant holds its lowercase string in value.
 */
package com.moloco.sdk.internal.client_metrics_data;

public enum TrackingMethod {
    FRAME_ACCURATE("frame_accurate"),
    POLLING("polling"),
    VIEW_VISIBILITY("view_visibility");

    public final String value;

    TrackingMethod(String str) {
        this.value = str;
    }
}
