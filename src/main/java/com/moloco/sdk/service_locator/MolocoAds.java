package com.moloco.sdk.service_locator;

import appcontext.ContextProvider;

import com.moloco.sdk.internal.services.init.InitRequestService;
import com.moloco.sdk.internal.services.init.InitService;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The locator's init services: the init service over the request service (ServiceFactory's default), the init event tracker, ILRD. */
public final class MolocoAds {
    public static final MolocoAds INSTANCE = new MolocoAds();
    public static final Lazy initService = LazyKt.lazy(() ->
            new InitService(ContextProvider.get(null), (InitRequestService) new ServiceFactory(-1).invoke()));
    public static final Lazy initEventTracker = LazyKt.lazy(new ServiceFactory(28));
    public static final Lazy ilrdService = LazyKt.lazy(new ServiceFactory(3));

    private MolocoAds() {}
}
