/*
 * Turns an ad click into an EmbeddedBrowserActivity launch, passing a BrowserRequest and flags
 * through EmbeddedBrowserRegistry. A rejected landing URL or a start that throws returns false
 * after logging an error and a fallback. A started launch, or a click while a browser is active,
 * returns true. The registry fields are written before startActivity and cleared again in the
 * catch block. A successful start schedules a main-handler check that resets that state if it is
 * still pending.
 */
package com.vungle.ads.internal.embeddedbrowser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo

import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.LogEntry
import com.vungle.ads.internal.util.VungleLog

import java.lang.ref.WeakReference

/**
 * Validates the landing URL and starts [EmbeddedBrowserActivity]. Returns whether the click was handled.
 */
internal class LaunchBrowserAction(
    private val context: Context,
    private val policy: EmbeddedBrowserPolicy,
    private val source: EventSource,
    private val logEntry: LogEntry?,
    private val token: Any?,
    private val url: String?,
    // Callback handed to the browser request.
    private val onAppOpened: (() -> Unit)?,
) : () -> Boolean? {
    override fun invoke(): Boolean? {
        val rejectReason = UrlUtils.validateWebUrl(url)
        // validateWebUrl signals acceptance with 0; any other value is a reject code, which
        // LaunchRejectReason.describe turns into text for the logs.
        if (rejectReason != 0) {
            VungleLog.debug("EmbeddedBrowser", "[launch] landing url rejected (${LaunchRejectReason.describe(rejectReason)}), original click behavior: ${UrlUtils.redactUrl(url)}")
            EmbeddedBrowserMetrics.logError(Sdk.SDKError.Reason.EMBEDDED_BROWSER_INVALID_LANDING_URL, source, logEntry, "reason=${LaunchRejectReason.describe(rejectReason)}")
            EmbeddedBrowserMetrics.logFallback(source, logEntry, "invalid_landing_url")
            return false
        }
        // While a launch is in flight or a browser is open, a repeated click returns true, so it
        // is swallowed instead of falling back.
        if (EmbeddedBrowserRegistry.browserActive) {
            VungleLog.debug("EmbeddedBrowser", "browser already active, duplicate click consumed")
            return true
        }
        EmbeddedBrowserMetrics.logInlineInstallRule(policy, source, logEntry)
        // The requested orientation is copied only when the context is an Activity; any other
        // context records SCREEN_ORIENTATION_UNSPECIFIED.
        EmbeddedBrowserRegistry.pendingResult = BrowserRequest(
            checkNotNull(url),
            policy,
            logEntry,
            source,
            (context as? Activity)?.requestedOrientation ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
            onAppOpened
        )
        EmbeddedBrowserRegistry.browserActive = true
        // The token is held weakly. With a null token this stays null, so DismissAdAction and
        // ReleaseAdAction, which compare against it, do nothing.
        EmbeddedBrowserRegistry.pendingActivityRef = token?.let(::WeakReference)
        val launch = Intent(context, EmbeddedBrowserActivity::class.java)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            BrandSafetyUtils.detectAdClick(launch, "com.vungle")
            context.startActivity(launch)
            VungleLog.debug("EmbeddedBrowser", "[launch] embedded browser started url=${UrlUtils.redactUrl(url)} hasIiUrl=${policy.iiUrl != null}")
            // launchCount is bumped only after startActivity returns. For example, with two
            // launches the first timeout carries generation 1 while launchCount is 2, so it leaves
            // the second launch's state alone.
            val generation = ++EmbeddedBrowserRegistry.launchCount
            EmbeddedBrowserRegistry.getMainHandler().postDelayed({ checkLaunchTimeout(generation) }, LAUNCH_TIMEOUT_MILLIS)
            return true
        } catch (err: Throwable) {
            // Roll back the launch state.
            EmbeddedBrowserRegistry.pendingResult = null
            EmbeddedBrowserRegistry.browserActive = false
            EmbeddedBrowserRegistry.pendingActivityRef = null
            VungleLog.warn("EmbeddedBrowser", "embedded browser could not be presented: ${err.javaClass.simpleName}")
            EmbeddedBrowserMetrics.logError(Sdk.SDKError.Reason.EMBEDDED_BROWSER_PRESENTATION_FAILED, source, logEntry, "reason=unavailable_context")
            EmbeddedBrowserMetrics.logFallback(source, logEntry, "presentation_failed")
            return false
        }
    }

    companion object {
        // How long a launch may take before the pending browser state is reset.
        private const val LAUNCH_TIMEOUT_MILLIS = 5_000L

        // [generation] gate: a newer launch bumps [launchCount], superseding an older timeout.
        internal fun checkLaunchTimeout(generation: Int) {
            // Resets only when this is still the latest launch and pendingResult was not cleared
            // within LAUNCH_TIMEOUT_MILLIS.
            if (generation == EmbeddedBrowserRegistry.launchCount && EmbeddedBrowserRegistry.pendingResult != null) {
                EmbeddedBrowserRegistry.pendingResult = null
                EmbeddedBrowserRegistry.pendingActivityRef = null
                EmbeddedBrowserRegistry.browserActive = false
                VungleLog.warn("EmbeddedBrowser", "embedded browser did not start within ${LAUNCH_TIMEOUT_MILLIS}ms, state reset")
            }
        }
    }
}
