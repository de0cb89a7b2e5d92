/*
 * Suspend lambda whose body computes RenderingEngine.coverage of the bitmap and compares the
 * result to the threshold. create copies the bitmap and threshold into a fresh instance bound to
 * the new completion, and invoke runs that instance straight away. The body never suspends, so
 * invoke returns the Boolean directly and never returns COROUTINE_SUSPENDED.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.graphics.Bitmap;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Checks whether the bitmap's coverage, measured by drawing (kind 0) or by pixel copy (kind 1),
 * reaches the threshold.
 */
public final class ScaleCheckLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Bitmap bitmap;
    public final float threshold;

    public ScaleCheckLambda(Bitmap bitmap, float threshold, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.bitmap = bitmap;
        this.threshold = threshold;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        // Every kind other than 0 produces a kind-1 instance, so any nonzero kind becomes the
        // pixel-copy check from the first create onward.
        switch (kind) {
            case 0:
                {
                    float threshold = this.threshold;
                    return new ScaleCheckLambda(bitmap, threshold, completion, 0);
                }
            default:
                {
                    float threshold = this.threshold;
                    return new ScaleCheckLambda(bitmap, threshold, completion, 1);
                }
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) o;
        Continuation completion = (Continuation) o1;
        switch (kind) {
            case 0:
                // Each call builds a new instance, so one lambda can be started several times
                // without shared state. The scope argument is not used by the body.
                return ((ScaleCheckLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScaleCheckLambda) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int kind = this.kind;
        boolean below = false;
        float threshold = this.threshold;
        Bitmap bitmap = this.bitmap;
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // If the coroutine was resumed with a failure, it is rethrown here before any
                    // coverage is measured.
                    ResultKt.throwOnFailure(o);
                    // The comparison is inclusive. With threshold 0.5, coverage 0.5 gives true and
                    // 0.49 gives false, and a NaN coverage gives false.
                    return RenderingEngine.coverage(bitmap, RenderMode.DRAW) >= threshold ? true : below;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(o);
                    return RenderingEngine.coverage(bitmap, RenderMode.PIXEL_COPY) >= threshold ? true : below;
                }
        }
    }
}
