/*
 * Suspension frame for EventHost.handleEvent, keeping the host, the ContainerType being handled,
 * the last resumed value and the state label. When resumed, invokeSuspend stores that value and
 * calls handleEvent on the owner again, passing this frame.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.EventHost;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.ContainerType;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
    public EventHost host;
    public ContainerType containerType;
    public Object result;
    public int label;
    public final EventHost owner;

    public EventContinuation(EventHost owner, Continuation completion) {
        // The completion may be any Continuation, not only a ContinuationImpl.
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call for the state machine
        label |= 0x80000000;
        return owner.handleEvent(null, this);
    }
}
