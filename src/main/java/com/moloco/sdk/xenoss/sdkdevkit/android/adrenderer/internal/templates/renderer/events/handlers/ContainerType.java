/*
 * Lists three kinds of renderer container, and each constant keeps its string tag in the public
 * type field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers;

import com.moloco.sdk.internal.client_metrics_data.SdkUtils;

public enum ContainerType {
    VIDEO("videoContainer"),
    MRAID("mraidContainer"),
    STATIC("staticContainer");

    public static final SdkUtils factory = new SdkUtils(7);
    public final String type;

    ContainerType(String str) {
        this.type = str;
    }
}
