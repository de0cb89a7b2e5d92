/*
 * Creates one process-wide coroutine scope for crash-reporting work. Its supervisor job keeps one
 * failed child from cancelling the others, coroutines run on the IO dispatcher, and uncaught
 * failures go to the crash-reporting capture handler.
 */
package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.internal.bidresponsecapture.CaptureExceptionHandler;
import com.moloco.sdk.internal.bidresponsecapture.CaptureHandlerKind;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Holds a crash handler scope.
 */
public abstract class CrashScopeHolder {

    public final static CoroutineScope scope;

    static {
        CaptureExceptionHandler handler = new CaptureExceptionHandler(CaptureHandlerKind.CRASH_REPORTING);
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()).plus(handler));
    }
}
