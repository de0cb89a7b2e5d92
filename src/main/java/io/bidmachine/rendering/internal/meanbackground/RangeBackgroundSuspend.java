/*
 * Coroutine block like BackgroundSuspend, but it limits MeanBackgroundRenderer.computeBackground
 * to an integer range read from the first two numbers of rangeBounds. It follows the same
 * SuspendLambda pattern: invoke calls create to bind a fresh instance to the continuation and then
 * runs invokeSuspend.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Rect;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class RangeBackgroundSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Rect bounds;
    public final MeanBackgroundRenderer owner;
    public final int[] pixels;
    public final BackgroundSource source;
    public final List rangeBounds;
    public final boolean useMean;

    public RangeBackgroundSuspend(MeanBackgroundRenderer meanBackgroundRenderer, BackgroundSource backgroundSource, Rect rect, int[] pixels, boolean useMean, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = meanBackgroundRenderer;
        this.source = backgroundSource;
        this.bounds = rect;
        this.pixels = pixels;
        this.useMean = useMean;
        this.rangeBounds = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        boolean useMean = this.useMean;
        List list = this.rangeBounds;
        return new RangeBackgroundSuspend(this.owner, this.source, this.bounds, this.pixels, useMean, list, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RangeBackgroundSuspend) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // The first two entries of rangeBounds are the range's start and inclusive end
        return this.owner.computeBackground(this.source, this.bounds, this.pixels, this.useMean, new IntRange(((Number) this.rangeBounds.get(0)).intValue(), ((Number) this.rangeBounds.get(1)).intValue()));
    }
}
