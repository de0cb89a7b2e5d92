/*
 * Answers whether an intent built from the url, package name, action and extras resolves to an
 * activity matched with MATCH_DEFAULT_ONLY. It returns false when no application context is
 * available, logging an error, and also when the package manager lookup throws.
 */
package com.unity3d.ads.core.domain

import android.content.pm.PackageManager
import com.unity3d.ads.core.log.Logger
import com.unity3d.services.core.properties.ApplicationContextProvider

internal class AndroidCanOpenIntent(
    private val contextProvider: ApplicationContextProvider,
    private val intentCreation: IntentCreation,
    private val logger: Logger
): CanOpenIntent {
    override fun invoke(url: String, packageName: String?, action: String?, extras: Map<String, Any>?): Boolean {
        contextProvider.getApplicationContext()?.let { context ->
            val intent = intentCreation(url, packageName, action, extras)
            return runCatching {
                context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null
            }.getOrDefault(false)
        } ?: run {
            logger.error("AndroidCanOpenIntent: ApplicationContext not initialized")
            return false
        }
    }
}
