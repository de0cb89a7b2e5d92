package com.moloco.sdk.internal.configs

import com.moloco.sdk.internal.error.crash.CrashReportingTunables

/**
 * Crash-reporting settings as the SDK's remote config carries them (the init response's ANR
 * config): the switch, the upload URL, the two delivery kill switches and the tunables.
 */
data class ConfigProvider(
    @JvmField val enabled: Boolean,
    @JvmField val url: String,
    @JvmField val wmDeliveryDisabled: Boolean,
    @JvmField val initScanDeliveryDisabled: Boolean,
    @JvmField val crashReportingTunables: CrashReportingTunables,
)
