/*
 * Suspension frame for RendererHost.present that keeps the host, the last resumed value and the
 * state label. When resumed, invokeSuspend stores that value and calls present on the owner again
 * with this frame.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PresentContinuation extends ContinuationImpl {
    public RendererHost host;
    public Object result;
    public int label;
    public final RendererHost owner;

    public PresentContinuation(RendererHost owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the state machine
        label |= 0x80000000;
        return owner.present(this);
    }
}
