package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.config.ConfigService;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The locator's remote-config service. */
public final class ConfigModule {
    private static final Lazy configService = LazyKt.lazy(new ServiceFactory(9));

    private ConfigModule() {}

    public static ConfigService configService() {
        return (ConfigService) configService.getValue();
    }
}
