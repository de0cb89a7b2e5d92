package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.SdkSettingsService;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The locator's SDK settings (what init was given). */
public final class SettingsModule {
    public static final Lazy sdkSettingsService = LazyKt.lazy(SdkSettingsService::new);

    private SettingsModule() {}
}
