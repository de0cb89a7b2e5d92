package com.moloco.sdk.internal.publisher.nativead;

import xh.r_2;

public final class NativeAdContinuationG extends di.c_2 {

    public Object result;
    public int label;
    public final NativeAdImpl outer;

    public NativeAdContinuationG(NativeAdImpl outer, di.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The high bit marks a resume. A result that did not suspend is wrapped in r_2.
        this.label |= 0x80000000;
        Object result = this.outer.createAdView(null, null, null, this);
        return result == ci.a_2.COROUTINE_SUSPENDED ? result : new r_2(result);
    }
}
