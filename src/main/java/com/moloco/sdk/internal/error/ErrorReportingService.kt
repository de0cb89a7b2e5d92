package com.moloco.sdk.internal.error

import com.moloco.sdk.internal.configs.ConfigProvider
import com.moloco.sdk.internal.configs.CrashTunablesHolder
import com.moloco.sdk.internal.services.config.ConfigService
import plugin.ClientPlugin

/** Reports the SDK's own non-fatal errors through the error tracker, while crash reporting is on. */
class ErrorReportingService(private val configService: ConfigService, private val errorTracker: ClientPlugin) {
    fun reportError(name: String, error: Throwable?): Boolean =
        configService.getConfig(ConfigProvider::class.java, CrashTunablesHolder.defaultTunables).enabled &&
            errorTracker.sendError(name, error)
}
