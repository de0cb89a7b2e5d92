/*
 * Continuation object for CrashStorage.deliverReports, used when that call suspends. The storage
 * and config fields keep values across the suspension, and invokeSuspend resumes the call with
 * this object.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.internal.configs.ConfigProvider;

/**
 * Holds a deliver reports call context.
 */
public final class HandlerSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public CrashStorage storage;
    public ConfigProvider config;

    public final CrashStorage owner;

    public Object result;
    public int labelBits;

    public HandlerSuspendContinuation(CrashStorage owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Records the resumed value and sets the top bit of labelBits before re-entering
        // deliverReports with this continuation.
        this.labelBits |= 0x80000000;
        return this.owner.deliverReports(null, this);
    }
}
