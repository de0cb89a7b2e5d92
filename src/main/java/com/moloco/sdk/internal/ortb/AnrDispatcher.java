/*
 * Holds a shared Lazy whose value AnrInitializer(2) computes once, on first access.
 */
package com.moloco.sdk.internal.ortb;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AnrDispatcher {
    public static final Lazy anrScheduler = LazyKt.lazy(new com.moloco.sdk.internal.error.crash.anr.AnrInitializer(2));
}
