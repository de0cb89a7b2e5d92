/*
 * Names click problems; each constant holds its lowercase string in value.
 */
package com.moloco.sdk.internal.client_metrics_data;

public enum ClickIssue {
    NO_CLICK_URL("no_click_url"),
    CTA_NO_TARGET("cta_no_target");

    public final String value;

    ClickIssue(String str) {
        this.value = str;
    }
}
