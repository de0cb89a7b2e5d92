package com.moloco.sdk.service_locator;

import appcontext.ContextProvider;

import com.moloco.sdk.internal.services.AppInfoService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.NetworkInfoService;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The locator's device, app, screen, storage, audio, locale, ad-data and network services. */
public final class DeviceModule {
    private static final Lazy deviceInfoService = LazyKt.lazy(new ServiceFactory(21));
    private static final Lazy appInfoService = LazyKt.lazy(new ServiceFactory(22));
    public static final Lazy screenInfoService = LazyKt.lazy(new ServiceFactory(23));
    public static final Lazy storageInfoService = LazyKt.lazy(new ServiceFactory(24));
    public static final Lazy audioInfoService = LazyKt.lazy(new ServiceFactory(25));
    public static final Lazy localeInfoService = LazyKt.lazy(new ServiceFactory(26));
    public static final Lazy adDataService = LazyKt.lazy(new ServiceFactory(27));
    public static final Lazy networkInfoService = LazyKt.lazy(() -> new NetworkInfoService(ContextProvider.get(null)));

    private DeviceModule() {}

    public static DeviceInfoService deviceInfoService() {
        return (DeviceInfoService) deviceInfoService.getValue();
    }

    public static AppInfoService appInfoService() {
        return (AppInfoService) appInfoService.getValue();
    }
}
