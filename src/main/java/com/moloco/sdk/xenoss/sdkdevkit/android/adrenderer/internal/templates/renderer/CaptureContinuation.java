/*
 * Suspension frame for TemplateRenderer.capture that keeps the renderer, the RenderState, the last
 * resumed value and the state label. When resumed, invokeSuspend stores the value and calls the
 * static capture again with the owner and this frame.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CaptureContinuation extends ContinuationImpl {
    public TemplateRenderer renderer;
    public RenderState renderState;
    public Object result;
    public int label;
    public final TemplateRenderer owner;

    public CaptureContinuation(TemplateRenderer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the state machine
        label |= 0x80000000;
        return TemplateRenderer.capture(owner, null, this);
    }
}
