/*
 * Continuation object for CrashStorage.processReports, used when that call suspends. On resume,
 * invokeSuspend stores the value, sets the top bit of labelBits and calls processReports again
 * with this same object.
 */
package com.moloco.sdk.internal.error.crash;

/**
 * Holds a process reports call context.
 */
public final class ReportSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final CrashStorage owner;

    public CrashStorage storage;
    public Object result;
    public int labelBits;

    public ReportSuspendContinuation(CrashStorage owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= 0x80000000;
        return this.owner.processReports(this);
    }
}
