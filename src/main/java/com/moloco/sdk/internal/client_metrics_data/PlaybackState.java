/*
 * Video playback states that split pausing by visibility and keep errors apart from never becoming
 * ready, each with a string.
 */
package com.moloco.sdk.internal.client_metrics_data;

public enum PlaybackState {
    PLAYING("playing"),
    PAUSED_NOT_VISIBLE("paused_not_visible"),
    PAUSED_VISIBLE("paused_visible"),
    ENDED("ended"),
    ERROR("error"),
    NEVER_READY("never_ready");

    public final String value;

    PlaybackState(String str) {
        this.value = str;
    }
}
