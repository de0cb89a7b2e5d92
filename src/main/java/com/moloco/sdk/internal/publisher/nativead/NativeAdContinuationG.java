/*
 * Resumes a suspended NativeAdImpl.createAdView call: it stores the resumed result, sets label's
 * sign bit and re-enters createAdView with itself.
 */
package com.moloco.sdk.internal.publisher.nativead;



public final class NativeAdContinuationG extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final NativeAdImpl outer;

    public NativeAdContinuationG(NativeAdImpl outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        Object result = this.outer.createAdView(null, null, null, this);
        // COROUTINE_SUSPENDED is returned unchanged; any finished result is boxed with
        // ResultBox.box.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : ResultBox.box(result);
    }
}
