package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Rect;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Computes a background limited to an index range read from rangeBounds.
 */
public final class RangeBackgroundSuspend extends di.j_2 implements Function2 {
    public final Rect bounds;
    public final MeanBackgroundRenderer owner;
    public final int[] pixels;
    public final BackgroundSource source;
    public final List rangeBounds;
    public final boolean useMean;

    public RangeBackgroundSuspend(MeanBackgroundRenderer meanBackgroundRenderer, BackgroundSource backgroundSource, Rect rect, int[] pixels, boolean useMean, List list, bi.a_2 continuation) {
        super(2, continuation);
        this.owner = meanBackgroundRenderer;
        this.source = backgroundSource;
        this.bounds = rect;
        this.pixels = pixels;
        this.useMean = useMean;
        this.rangeBounds = list;
    }

    @Override
    public final bi.a_2 create(Object obj, bi.a_2 continuation) {
        boolean useMean = this.useMean;
        List list = this.rangeBounds;
        return new RangeBackgroundSuspend(this.owner, this.source, this.bounds, this.pixels, useMean, list, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((RangeBackgroundSuspend) create(scope, (bi.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Fewer than two entries throws IndexOutOfBoundsException. For [2, 5] the range is 2..5, four
     * values, and an end below the start gives an empty range.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ci.a_2 coroutineSingletons = ci.a_2.COROUTINE_SUSPENDED;
        a.a_2.J(result);
        // The first two entries of rangeBounds are the range's start and inclusive end
        return this.owner.computeBackground(this.source, this.bounds, this.pixels, this.useMean, new IntRange(((Number) this.rangeBounds.get(0)).intValue(), ((Number) this.rangeBounds.get(1)).intValue(), 1));
    }
}
