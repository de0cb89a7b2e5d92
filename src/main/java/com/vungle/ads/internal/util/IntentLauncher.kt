package com.vungle.ads.internal.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.vungle.ads.internal.ui.CustomTabReport

/** Opens an ad click: the deep link first, else the URL in whatever app handles it. */
object IntentLauncher {
    private const val TAG = "IntentLauncher"

    /**
     * Returns whether something was opened. [report] hears whether the deep link opened;
     * [isClick] marks the start as an ad click for the click detectors.
     */
    @JvmStatic
    @JvmOverloads
    fun launch(
        deeplinkUrl: String?,
        url: String?,
        context: Context,
        logEntry: LogEntry? = null,
        report: CustomTabReport? = null,
        isClick: Boolean = true,
    ): Boolean {
        if (deeplinkUrl != null && deeplinkUrl.isNotEmpty()) {
            val opened = start(context, deeplinkUrl, isClick)
            report?.onDeeplinkResult(opened)
            if (opened) return true
        }
        if (url != null && url.isNotEmpty()) {
            return start(context, url, isClick)
        }
        VungleLog.debug(TAG, "nothing to open (placement=${logEntry?.placementRefId})")
        return false
    }

    private fun start(context: Context, target: String, isClick: Boolean): Boolean = try {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(target))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (isClick) BrandSafetyUtils.detectAdClick(intent, "com.vungle")
        context.startActivity(intent)
        true
    } catch (e: Exception) {
        VungleLog.error(TAG, "cannot open ${target.substringBefore(':')} link: ${e.javaClass.simpleName}")
        false
    }
}
