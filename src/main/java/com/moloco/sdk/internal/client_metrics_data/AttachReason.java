/*
 * Names why an attach occurred; each constant holds its lowercase string in value.
 */
package com.moloco.sdk.internal.client_metrics_data;

public enum AttachReason {
    FIRST("first"),
    REATTACH("reattach"),
    LIFECYCLE_RESTART("lifecycle_restart");

    public final String value;

    AttachReason(String str) {
        this.value = str;
    }
}
