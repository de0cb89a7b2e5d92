package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The freeze-frame view's coroutine bodies: kind 0 (launched on attach) follows the view's
 * eligibility flow, kind 1 (launched once when it turns eligible with no frame yet) loads the frame.
 */
public final class FreezeFrameTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FreezeFrameView view;
    public final int kind;
    private int label;

    public FreezeFrameTask(FreezeFrameView view, Continuation completion, int kind) {
        super(2, completion);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FreezeFrameTask(view, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FreezeFrameTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            FreezeFrameLoader loader = new FreezeFrameLoader(view);
            Object done = kind == 0 ? loader.collectVisibility(this) : loader.loadFrame(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
