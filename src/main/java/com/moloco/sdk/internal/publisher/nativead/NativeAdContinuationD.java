/*
 * Resumes a suspended NativeAdImpl.buildAd call by re-entering it with itself as the continuation,
 * keeping the result and label between calls.
 */
package com.moloco.sdk.internal.publisher.nativead;



public final class NativeAdContinuationD extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object data;
    public Object arg1;
    public Object result;
    public int label;
    public final NativeAdImpl outer;

    public NativeAdContinuationD(NativeAdImpl outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        Object result = NativeAdImpl.buildAd(this.outer, null, null, null, this);
        // The suspended marker passes straight through; any completed value is boxed by
        // ResultBox.box first.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : ResultBox.box(result);
    }
}
