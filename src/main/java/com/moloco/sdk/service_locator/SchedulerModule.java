package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

import scheduler.SchedulerImpl;

/** The locator's background scheduler. */
public final class SchedulerModule {
    private static final Lazy scheduler = LazyKt.lazy(SchedulerImpl::new);

    private SchedulerModule() {}

    public static SchedulerImpl scheduler() {
        return (SchedulerImpl) scheduler.getValue();
    }
}
