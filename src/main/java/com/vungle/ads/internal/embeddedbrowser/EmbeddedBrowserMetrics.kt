/*
 * Sends embedded browser analytics through AnalyticsClient as SDK metrics, valued metrics, errors
 * and plain events. Every message starts with source=<wire value> from buildSourceMessage, with
 * any extra key=value pairs appended after a semicolon. resolvePolicy turns a ClickOutcome into a
 * policy or null and decides which request, error and fallback metrics to emit. The other public
 * loggers each record one event for their caller.
 */
package com.vungle.ads.internal.embeddedbrowser

import com.vungle.ads.internal.AnalyticsClient
import com.vungle.ads.internal.AnalyticsEvent
import com.vungle.ads.internal.MetricEvent
import com.vungle.ads.internal.protos.Sdk
import com.vungle.ads.internal.util.LogEntry

internal object EmbeddedBrowserMetrics {

    fun logError(
        reason: Sdk.SDKError.Reason,
        source: EventSource,
        logEntry: LogEntry?,
        extra: String,
    ) {
        // Unlike the metric helpers, extra is required here, though an empty string still yields
        // just the source part.
        AnalyticsClient.sendError(reason, buildSourceMessage(source, extra), logEntry)
    }

    private fun logSdkMetric(
        type: Sdk.SDKMetric.SDKMetricType,
        source: EventSource,
        logEntry: LogEntry?,
        extra: String?,
    ) {
        AnalyticsClient.sendEvent(MetricEvent(type), logEntry, buildSourceMessage(source, extra))
    }

    private fun logMetricWithValue(
        type: Sdk.SDKMetric.SDKMetricType,
        value: Long,
        source: EventSource,
        logEntry: LogEntry?,
    ) {
        // The value, such as a first-page duration in milliseconds, is set on the metric before
        // sending, and no extra text is attached.
        AnalyticsClient.sendEvent(MetricEvent(type).also { it.setValue(value) }, logEntry, buildSourceMessage(source, null))
    }

    fun logAnalyticsEvent(
        event: AnalyticsEvent,
        source: EventSource,
        logEntry: LogEntry?,
        extra: String,
    ) {
        AnalyticsClient.sendEvent(event, logEntry, buildSourceMessage(source, extra))
    }

    /**
     * Logs request-level metric and returns resolved policy on success, null on failure.
     * NullListOutcome silently returns null - no logging.
     * NullConfigOutcome logs the request metric then the "disabled_config" fallback.
     * InvalidState logs the request metric and an error, then the "invalid_index" fallback.
     */
    fun resolvePolicy(
        outcome: ClickOutcome,
        source: EventSource,
        logEntry: LogEntry?,
    ): EmbeddedBrowserPolicy? {
        // Any ClickOutcome not matched below falls to the else branch and returns null without
        // logging.
        return when (outcome) {
            // A null list outcome counts as no request at all, so even the request metric is
            // skipped.
            NullListOutcome.instance -> null // silent, no logging

            NullConfigOutcome.instance -> {
                logEmbeddedBrowserRequest(source, logEntry)
                logFallback(source, logEntry, "disabled_config")
                null
            }

            is InvalidState -> {
                logEmbeddedBrowserRequest(source, logEntry)
                logError(
                    reason = Sdk.SDKError.Reason.EMBEDDED_BROWSER_INVALID_INDEX,
                    source = source,
                    logEntry = logEntry,
                    extra = "reason=${outcome.reason}",
                )
                logFallback(source, logEntry, "invalid_index")
                null
            }

            is EnabledState -> {
                logEmbeddedBrowserRequest(source, logEntry)
                // Only the enabled outcome yields a policy, and only after its request metric is
                // logged.
                outcome.policy
            }

            else -> null
        }
    }

    // --- Pure metric loggers (each emits exactly one AnalyticsClient call) ---

    private fun logEmbeddedBrowserRequest(source: EventSource, logEntry: LogEntry?) {
        logSdkMetric(Sdk.SDKMetric.SDKMetricType.EMBEDDED_BROWSER_REQUEST, source, logEntry, null)
    }

    fun logAppOpened(
        source: EventSource,
        logEntry: LogEntry?,
        trigger: EmbeddedTrigger,
        target: EmbeddedTarget,
        pageShown: Boolean,
    ) {
        logSdkMetric(
            Sdk.SDKMetric.SDKMetricType.EMBEDDED_BROWSER_APP_OPENED,
            source,
            logEntry,
            "trigger=${trigger.wireValue};target=${target.wireValue};page_shown=$pageShown",
        )
    }

    fun logFirstPage(source: EventSource, logEntry: LogEntry?, durationMs: Long) {
        logMetricWithValue(Sdk.SDKMetric.SDKMetricType.EMBEDDED_BROWSER_FIRST_PAGE, durationMs, source, logEntry)
    }

    fun logDownloadBlocked(source: EventSource, logEntry: LogEntry?) {
        logSdkMetric(Sdk.SDKMetric.SDKMetricType.EMBEDDED_BROWSER_DOWNLOAD_BLOCKED, source, logEntry, null)
    }

    fun logFallback(source: EventSource, logEntry: LogEntry?, reason: String) {
        logSdkMetric(Sdk.SDKMetric.SDKMetricType.EMBEDDED_BROWSER_FALLBACK, source, logEntry, "reason=$reason")
    }

    /**
     * Example: source wire value X with extra reason=invalid_index gives
     * source=X;reason=invalid_index, while a null or empty extra gives source=X.
     */
    private fun buildSourceMessage(source: EventSource, extra: String?): String {
        return if (extra.isNullOrEmpty()) {
            "source=${source.wireValue}"
        } else {
            "source=${source.wireValue};$extra"
        }
    }

    fun logInlineInstallRule(
        policy: EmbeddedBrowserPolicy,
        source: EventSource,
        logEntry: LogEntry?,
    ) {
        val reason: String
        // Checks run in order: an invalid store view pattern reports invalid_pattern; otherwise
        // nothing is logged when no pattern is set or an iiUrl exists; only a pattern without an
        // iiUrl reports missing_ii_url.
        when {
            policy.storeViewPatternInvalid != null -> reason = "invalid_pattern"
            policy.storeViewPattern == null || policy.iiUrl != null -> return
            else -> reason = "missing_ii_url"
        }
        logError(
            reason = Sdk.SDKError.Reason.EMBEDDED_BROWSER_INVALID_STORE_RULE,
            source = source,
            logEntry = logEntry,
            extra = "mode=inline_install;reason=$reason",
        )
    }
}
