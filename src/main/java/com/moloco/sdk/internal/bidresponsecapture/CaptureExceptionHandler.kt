package com.moloco.sdk.internal.bidresponsecapture

import com.moloco.sdk.acm.MetricEvent
import com.moloco.sdk.acm.recorder.RecorderFactory
import com.moloco.sdk.internal.MolocoLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Which scope a [CaptureExceptionHandler] serves. */
internal enum class CaptureHandlerKind {
    /** Bid-response capture: log only. */
    BID_RESPONSE,

    /** Crash/metric reporting: log plus record the reporting-failure metric. */
    CRASH_REPORTING,

    /** Swallows exceptions without logging. */
    SILENT,
}

/**
 * Coroutine exception handler for the capture and crash-reporting scopes. Logs any uncaught exception and,
 * for the crash-reporting scope, records a `crash_reporting_internal_error` metric.
 */
@Suppress("TooGenericExceptionCaught", "SwallowedException")
internal class CaptureExceptionHandler(
    private val kind: CaptureHandlerKind,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    @Suppress("IgnoredTryCatchThrowable") // Faults while logging or recording are swallowed.
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Each branch catches Throwable, so a failure while logging or recording never escapes the
        // handler itself.
        when (kind) {
            CaptureHandlerKind.BID_RESPONSE -> try {
                MolocoLogger.error(TAG_BID_SCOPE, "Uncaught exception in bid response capture scope", exception)
            } catch (ignored: Throwable) { }
            CaptureHandlerKind.CRASH_REPORTING -> try {
                MolocoLogger.error(TAG_CRASH_SCOPE, "Uncaught exception in crash-reporting scope", exception)
                // The metric shares one try with the log call, so if logging throws, the metric is
                // not recorded either.
                val event = MetricEvent(CRASH_REPORTING_INTERNAL_ERROR)
                event.withTag(PREFIX_STEP, STEP_CRASH_COORDINATOR_HANDLER)
                RecorderFactory.getRecorder().record(event)
            } catch (ignored: Throwable) { }
            CaptureHandlerKind.SILENT -> Unit
        }
    }

    private companion object {
        const val TAG_BID_SCOPE = "BidResponseCaptureScope"
        const val TAG_CRASH_SCOPE = "CrashReportingScopes"
        const val CRASH_REPORTING_INTERNAL_ERROR = "crash_reporting_internal_error"
        const val PREFIX_STEP = "step"
        const val STEP_CRASH_COORDINATOR_HANDLER = "coroutine_handler"
    }
}
