package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for RendererHost.load. host and label keep its progress so load can continue
 * after resuming.
 */
public final class LoadContinuation extends ContinuationImpl {
    public RendererHost host;
    public Object result;
    public int label;
    public final RendererHost owner;

    public LoadContinuation(RendererHost owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the state machine
        label |= 0x80000000;
        return owner.load(this);
    }
}
