package com.dralanix.uniwebview.internal.obfuscated

import android.app.Activity
import android.content.Intent
import androidx.browser.customtabs.CustomTabsService

object BrowserChecker {
    /**
     * The package of a browser that serves Custom Tabs: a preferred one first, then the default
     * browser, then a known one, then any. Null when none does.
     */
    @JvmStatic
    fun findCustomTabsPackage(activity: Activity): String? {
        val serving = QueryServicesLambda(activity)(Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION))
            .map { it.serviceInfo.packageName }
        if (serving.isEmpty()) return null
        CustomTabsHolder.preferredBrowsers.firstOrNull { it in serving }?.let { return it }
        ResolveBrowserPackageLambda(activity)()?.takeIf { it in serving }?.let { return it }
        return CustomTabsHolder.browsers.firstOrNull { it in serving } ?: serving.first()
    }
}
