package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.graphics.Bitmap;

/** One render check: how frames are captured, the last frame, and whether the creative drew. */
public final class RenderState {
    public final RenderMode mode;
    public Bitmap lastFrame;
    public boolean rendered;

    public RenderState(RenderMode mode) {
        this.mode = mode;
    }
}
