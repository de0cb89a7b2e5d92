package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

/** How a DEC ad is drawn: its VAST resource, its size and its content (URL or markup). */
public final class RenderConfig {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2 adData;
    public final int width;
    public final int height;
    public final String url;

    public RenderConfig(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2 adData, int width, int height, String url) {
        this.adData = adData;
        this.width = width;
        this.height = height;
        this.url = url;
    }
}
