package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.MolocoEndpoints;
import com.moloco.sdk.internal.error.crash.data.network.CrashReportingEndpoint;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The locator's crash reporting services, each made once by ServiceFactory. */
public final class CrashModule {
    public static final ServiceFactory tunablesProvider = new ServiceFactory(13);
    public static final Lazy crashHandler = LazyKt.lazy(new ServiceFactory(12));
    public static final Lazy crashReportStore = LazyKt.lazy(new ServiceFactory(14));
    public static final Lazy crashReportScheduler = LazyKt.lazy(new ServiceFactory(15));
    public static final Lazy crashReportDeliverer = LazyKt.lazy(new ServiceFactory(16));
    public static final Lazy crashReportRecorder = LazyKt.lazy(new ServiceFactory(17));
    public static final Lazy anrReporter = LazyKt.lazy(new ServiceFactory(18));
    public static final Lazy crashStorage = LazyKt.lazy(new ServiceFactory(19));
    public static final Lazy crashReportingEndpoint = LazyKt.lazy(() -> new CrashReportingEndpoint(MolocoEndpoints.getCrashUrl()));

    private CrashModule() {}
}
