package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.analytics.AnalyticsDependencies;
import com.moloco.sdk.internal.services.events.EventConfig;
import com.moloco.sdk.internal.services.events.EventRecorder;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentEventTransport;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The locator's analytics services: event recording, the foreground listener, error reporting. */
public final class AnalyticsModule {
    public static final Lazy analyticsDependencies = LazyKt.lazy(() -> {
        PersistentEventTransport transport = (PersistentEventTransport) PersistentTransportProvider.getTransport();
        EventConfig config = new EventConfig("", 20);
        return new AnalyticsDependencies(transport, new EventRecorder(transport, config), config);
    });
    public static final Lazy analyticsListener = LazyKt.lazy(new ServiceFactory(0));
    public static final Lazy lifecycleObserver = LazyKt.lazy(new ServiceFactory(1));
    private static final Lazy errorReporting = LazyKt.lazy(new ServiceFactory(2));

    private AnalyticsModule() {}

    /** The SDK's error reporting service (the renderer host is handed it); none before init. */
    public static Object errorReportingService() {
        return appcontext.ContextProvider.isSet() ? errorReporting.getValue() : null;
    }
}
