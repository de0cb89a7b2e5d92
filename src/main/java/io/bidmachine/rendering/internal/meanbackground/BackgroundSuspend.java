/*
 * Coroutine block that computes a background through MeanBackgroundRenderer.computeBackground for
 * one source, rectangle and pixel array, with no range limit. create and invoke follow the
 * SuspendLambda pattern: invoke makes a new instance bound to the given continuation and runs
 * invokeSuspend on it with Unit.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackgroundSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Rect bounds;
    public final MeanBackgroundRenderer owner;
    public final int[] pixels;
    public final BackgroundSource source;
    public final boolean useMean;

    public BackgroundSuspend(MeanBackgroundRenderer meanBackgroundRenderer, BackgroundSource backgroundSource, Rect rect, int[] pixels, boolean useMean, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = meanBackgroundRenderer;
        this.source = backgroundSource;
        this.bounds = rect;
        this.pixels = pixels;
        this.useMean = useMean;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        int[] pixels = this.pixels;
        return new BackgroundSuspend(this.owner, this.source, this.bounds, pixels, this.useMean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BackgroundSuspend) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        return this.owner.computeBackground(this.source, this.bounds, this.pixels, this.useMean, null);
    }
}
