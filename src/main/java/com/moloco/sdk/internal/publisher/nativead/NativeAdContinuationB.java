/*
 * Keeps the ad, ids and metric event of a suspended NativeAdImpl.recordLoad call, and resumes it
 * by calling recordLoad again with itself as the continuation.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.moloco.sdk.acm.MetricEvent;

public final class NativeAdContinuationB extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public NativeAdImpl nativeAd;
    public String adId;
    public String bidId;
    public MetricEvent metricEvent;
    public Object result;
    public int label;
    public final NativeAdImpl outer;

    public NativeAdContinuationB(NativeAdImpl outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        // Unlike its sibling continuations, this one returns the result as is, with no suspended
        // check or boxing.
        return NativeAdImpl.recordLoad(this.outer, null, 0L, null, this);
    }
}
