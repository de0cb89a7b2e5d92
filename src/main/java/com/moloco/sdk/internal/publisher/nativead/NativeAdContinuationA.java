/*
 * Holds the state of a suspended NativeAdImpl.loadAd call and, when resumed, re-enters loadAd with
 * null and 0L for the other arguments and itself as the continuation.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.internal.ortb.model.BidDetails;
import com.moloco.sdk.internal.publisher.AdLoadCallback;



public final class NativeAdContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object data;
    public BidDetails bidModel;
    public AdLoadCallback request;
    public Object result;
    public int label;
    public final NativeAdImpl outer;

    public NativeAdContinuationA(NativeAdImpl outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit of label before re-entering, after storing the resumed result.
        this.label |= 0x80000000;
        Object result = this.outer.loadAd(null, null, null, 0L, null, this);
        // A COROUTINE_SUSPENDED marker is passed through unchanged; any other value is boxed with
        // ResultBox.box.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : ResultBox.box(result);
    }
}
