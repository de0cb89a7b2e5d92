package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Rect;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Same work as RangeBackgroundSuspend, but computes the background with no index range.
 */
public final class BackgroundSuspend extends di.j_2 implements Function2 {
    public final Rect bounds;
    public final MeanBackgroundRenderer owner;
    public final int[] pixels;
    public final BackgroundSource source;
    public final boolean useMean;

    public BackgroundSuspend(MeanBackgroundRenderer meanBackgroundRenderer, BackgroundSource backgroundSource, Rect rect, int[] pixels, boolean useMean, bi.a_2 continuation) {
        super(2, continuation);
        this.owner = meanBackgroundRenderer;
        this.source = backgroundSource;
        this.bounds = rect;
        this.pixels = pixels;
        this.useMean = useMean;
    }

    @Override
    public final bi.a_2 create(Object obj, bi.a_2 continuation) {
        // The new instance shares this pixels array rather than copying it.
        int[] pixels = this.pixels;
        return new BackgroundSuspend(this.owner, this.source, this.bounds, pixels, this.useMean, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((BackgroundSuspend) create(scope, (bi.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ci.a_2 coroutineSingletons = ci.a_2.COROUTINE_SUSPENDED;
        a.a_2.J(result);
        // Returns the result directly because this body has no suspension point. Null is passed as
        // the range argument.
        return this.owner.computeBackground(this.source, this.bounds, this.pixels, this.useMean, null);
    }
}
