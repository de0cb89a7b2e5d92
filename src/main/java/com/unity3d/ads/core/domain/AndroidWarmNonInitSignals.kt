/*
 * Warms the privacy device info data source once in the background and reports how long the
 * attempt took. The first invoke launches a coroutine in warmUpScope that runs the warm-up on
 * ioDispatcher. Any failure other than cancellation is caught, logged and turned into a failure
 * timing diagnostic. A run without an error sends a success timing diagnostic instead.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.extensions.elapsedMillis
import com.unity3d.ads.core.data.datasource.PrivacyDeviceInfoDataSource
import com.unity3d.ads.core.log.Logger
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AndroidWarmNonInitSignals(
    private val warmUpScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    val privacyDeviceInfoDataSource: PrivacyDeviceInfoDataSource,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val logger: Logger,
) : WarmNonInitSignals {

    private val started = AtomicBoolean(false)

    override operator fun invoke() {
        // compareAndSet lets only one caller, even among concurrent ones, launch the warm-up. The
        // flag is never reset, so later calls return at once and a failed warm-up is not retried
        // here.
        if (!started.compareAndSet(false, true)) return
        warmUpScope.launch {
            val start = TimeSource.Monotonic.markNow()
            val failure: Throwable? = try {
                withContext(ioDispatcher) {
                    privacyDeviceInfoDataSource.warmUp()
                }
                null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                e
            }
            if (failure != null) {
                logger.error(
                    message = "Failed to warm non-init signals: ${failure.message}",
                    throwable = failure,
                )
            }
            val diagnosticName = if (failure == null) {
                "native_warm_non_init_signals_success_time"
            } else {
                "native_warm_non_init_signals_failure_time"
            }
            // elapsedMillis() gives the milliseconds elapsed since the mark
            sendDiagnosticEvent(diagnosticName, start.elapsedMillis())
        }
    }
}
