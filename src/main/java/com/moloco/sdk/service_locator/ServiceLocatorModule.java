package com.moloco.sdk.service_locator;

import kotlin.Lazy;

/** Lazily made services of the locator: the ad renderer's host. */
public final class ServiceLocatorModule {
    public static final Lazy lazyService = ServiceLocator.rendererHolder$delegate;

    private ServiceLocatorModule() {}
}
