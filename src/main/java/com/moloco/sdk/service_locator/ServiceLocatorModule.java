package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.RendererHost;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Lazily made services of the locator: the ad renderer's host. */
public final class ServiceLocatorModule {
    public static final Lazy lazyService = LazyKt.lazy(() -> new RendererHost(2, null, null));

    private ServiceLocatorModule() {}
}
