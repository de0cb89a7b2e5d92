package com.dralanix.uniwebview.internal.obfuscated

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

/**
 * Named task that launches a Custom Tab for a given view.
 * When no Custom Tabs client is available yet, the launch is marked as pending instead.
 *
 * @param viewName The view identifier.
 */
internal class LaunchCustomTabAction(
    private val viewName: String,
) : () -> Unit {
    override fun invoke() {
        SafeBrowsingRegistry.safeBrowsings[viewName]?.let {
            val client = it.client
            // No client yet: only record the request in launchRequested, nothing is launched.
            if (client == null) {
                it.launchRequested = true
            } else {
                // One session per view, created on first launch and reused afterwards.
                if (it.session == null) {
                    it.session = client.newSession(CustomTabsNavigationCallback(it))
                }
                val builder = CustomTabsIntent.Builder(it.session)
                // Without a stored color the default toolbar color is kept.
                it.color?.let { color -> builder.setToolbarColor(color.toLong().toInt()) }
                launchUrlWithTracking(builder.build(), it.context, Uri.parse(it.url))
            }
        }
    }

    companion object {
        // Reports the launch to SafeDK's ad-click detection before opening the URL.
        @JvmStatic
        fun launchUrlWithTracking(intent: CustomTabsIntent, context: Context, uri: Uri?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V")
            // A null uri skips both the ad-click report and the launch.
            if (uri == null) {
                return
            }
            // Reported before launchUrl, so the click is recorded even if launching throws.
            BrandSafetyUtils.detectAdClick(uri, "com.dralanix.uniwebview")
            intent.launchUrl(context, uri)
        }
    }
}
