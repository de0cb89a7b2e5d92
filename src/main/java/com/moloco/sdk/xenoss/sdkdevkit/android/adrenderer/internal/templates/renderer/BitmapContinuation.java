/*
 * Suspension frame for RenderingEngine.scaleBitmap, keeping its bitmap, the last resumed value and
 * the state label. When resumed, invokeSuspend calls scaleBitmap again with this frame.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation extends ContinuationImpl {
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final RenderingEngine owner;

    public BitmapContinuation(RenderingEngine owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entry so scaleBitmap can read the resumed value or failure.
        this.result = result;
        // Sign bit marks a resumed call for the state machine
        label |= 0x80000000;
        return owner.scaleBitmap(null, 0.0F, this);
    }
}
