/*
 * Suspension frame for RenderingEngine.meetsThreshold that keeps the threshold, the bitmap, the
 * last resumed value and the state label. When resumed, invokeSuspend stores that value and calls
 * meetsThreshold on the owner again with this frame.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.graphics.Bitmap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThresholdContinuation extends ContinuationImpl {
    public float threshold;
    public Bitmap bitmap;
    public Object result;
    public int label;
    public final RenderingEngine owner;

    public ThresholdContinuation(RenderingEngine owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the state machine
        label |= 0x80000000;
        return owner.meetsThreshold(null, 0.0F, this);
    }
}
