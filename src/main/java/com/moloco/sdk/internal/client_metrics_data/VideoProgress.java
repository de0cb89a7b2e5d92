/*
 * Video progress milestones in playback order, from none through preparing, started and the three
 * quartile marks to complete. Each constant holds a lowercase string, and the enum holds one
 * shared serializer.
 */
package com.moloco.sdk.internal.client_metrics_data;

public enum VideoProgress {
    NONE("none"),
    PREPARING("preparing"),
    STARTED("started"),
    FIRST_QUARTILE("first_quartile"),
    MIDPOINT("midpoint"),
    THIRD_QUARTILE("third_quartile"),
    COMPLETE("complete");

    public final String value;
    public static final com.explorestack.protobuf.compiler.c_2 serializer =
        new com.explorestack.protobuf.compiler.c_2(29);

    VideoProgress(String str) {
        this.value = str;
    }
}
