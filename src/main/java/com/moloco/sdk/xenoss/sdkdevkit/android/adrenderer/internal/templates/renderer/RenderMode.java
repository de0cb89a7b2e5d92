package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

/** How a template frame is captured: by drawing the view, or by copying the window's pixels. */
public enum RenderMode {
    DRAW,
    PIXEL_COPY
}
