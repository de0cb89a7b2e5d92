package com.moloco.sdk.internal.configs;

import com.moloco.sdk.internal.error.crash.CrashReportingTunables;

/**
 * Holds a default config that uses the default crash reporting tunables.
 */
public abstract class CrashTunablesHolder {

    /**
     * Shared default config whose crash tunables are always CrashReportingTunables.DEFAULT.
     */
    public final static ConfigProvider defaultTunables = new ConfigProvider(false, "", false, false, CrashReportingTunables.DEFAULT);
}
