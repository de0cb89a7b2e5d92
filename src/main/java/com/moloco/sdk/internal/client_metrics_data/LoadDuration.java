/*
 * Buckets a load time into under one second, one to ten seconds, or over ten, each with its
 * string.
 */
package com.moloco.sdk.internal.client_metrics_data;

public enum LoadDuration {
    LT_1S("lt_1s"),
    ONE_TO_10S("1_to_10s"),
    GT_10S("gt_10s");

    public final String value;
    public static final SdkUtils sharedHelper = new SdkUtils(0);

    LoadDuration(String str) {
        this.value = str;
    }
}
