package com.moloco.sdk.internal.error.crash;

import com.moloco.sdk.internal.bidresponsecapture.CaptureExceptionHandler;

import vi.d0;
import vi.n0_2;
import vi.y_2;
import vi.z1_2;

/**
 * Holds a crash handler scope.
 */
public abstract class CrashScopeHolder {

    public final static jh.a_2 scope;

    static {
        CaptureExceptionHandler handler = new CaptureExceptionHandler(y_2.a, 1);
        z1_2 job = d0.e();
        cj.e_2 dispatcher = n0_2.a;
        // Built once at class load and shared by every user; the capture handler is added to its
        // context.
        scope = d0.b(kotlin.coroutines.e_2.d(job, cj.d_2.c).plus(handler));
    }
}
