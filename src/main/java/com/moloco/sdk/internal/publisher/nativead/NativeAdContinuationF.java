/*
 * Resumes a suspended NativeAdImpl.awaitLoad call by storing the result and then re-entering it
 * with null, 0L and itself.
 */
package com.moloco.sdk.internal.publisher.nativead;

public final class NativeAdContinuationF extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;
    public final NativeAdImpl outer;

    public NativeAdContinuationF(NativeAdImpl outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // awaitLoad's return value is passed back without boxing.
        return this.outer.awaitLoad(null, 0L, this);
    }
}
