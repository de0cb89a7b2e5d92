package com.moloco.sdk.service_locator;

import appcontext.ContextProvider;

import com.moloco.sdk.internal.services.usertracker.UserTracker;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The locator's user tracker. */
public final class UserTrackerModule {
    public static final Lazy userTracker = LazyKt.lazy(() -> new UserTracker(ContextProvider.get(null)));

    private UserTrackerModule() {}
}
