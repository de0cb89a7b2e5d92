package com.moloco.sdk.service_locator;

import appcontext.ContextProvider;

import com.moloco.sdk.internal.services.SessionCounterStorage;
import com.moloco.sdk.internal.services.SessionService;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The locator's session services. */
public final class SessionModule {
    private static final Lazy sessionCounter = LazyKt.lazy(() -> new SessionCounterStorage(ContextProvider.get(null)));
    public static final Lazy sessionService = LazyKt.lazy(() -> new SessionService(sessionCounterStorage()));

    private SessionModule() {}

    public static SessionCounterStorage sessionCounterStorage() {
        return (SessionCounterStorage) sessionCounter.getValue();
    }
}
