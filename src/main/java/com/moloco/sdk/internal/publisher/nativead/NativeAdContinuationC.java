/*
 * Keeps the state of a suspended NativeAdImpl.prepareAd call and resumes it by re-entering
 * prepareAd with null arguments and itself as the continuation.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.MetricEvent;
import com.moloco.sdk.internal.publisher.AdLoadCallback;



public final class NativeAdContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object data;
    public MetricEvent metricsRecord;
    public AdLoadCallback request;
    public Object result;
    public int label;
    public final NativeAdImpl outer;

    public NativeAdContinuationC(NativeAdImpl outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label is set before re-entry, and the resumed result is stored just
        // before it.
        this.label |= 0x80000000;
        Object result = NativeAdImpl.prepareAd(this.outer, null, null, null, this);
        // COROUTINE_SUSPENDED is returned unchanged; a finished value is boxed with ResultBox.box.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : ResultBox.box(result);
    }
}
