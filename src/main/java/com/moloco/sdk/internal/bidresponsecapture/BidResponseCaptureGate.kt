package com.moloco.sdk.internal.bidresponsecapture

import com.moloco.sdk.internal.MolocoLogger
import java.util.concurrent.atomic.AtomicInteger

/**
 * Decides whether a captured raw bid response may upload, enforcing the `enabled` flag,
 * the sampling draw, and the per-session cap. Reads current values from [configProvider] on every call;
 * the per-session cap lives on this instance. Thread-safe via an [AtomicInteger] counter.
 */
internal class BidResponseCaptureGate(
    private val configProvider: () -> BidResponseCaptureConfig,
) {
    private val drawFunction: () -> Double = MathRandomFunction.RANDOM
    /**
     * Counts reserved slots for this instance's lifetime; it is never decremented here, so each
     * granted capture keeps its slot.
     */
    private val uploadCount = AtomicInteger(0)

    /**
     * Returns the capture config if capture is enabled, there is a raw response to capture, it passes sampling,
     * and is under this session's cap (reserving a slot); otherwise returns null with a debug log.
     */
    fun tryCapture(rawBidResponse: String?): BidResponseCaptureConfig? {
        // Checked before reading config so a missing response never consumes a draw or a slot.
        if (rawBidResponse.isNullOrBlank()) {
            logSkip("no raw bid response captured")
            return null
        }
        val config = configProvider()
        val cap = config.maxUploadsPerSession
        val sampleRate = config.sampleRate
        if (!config.enabled) {
            logSkip("disabled; init response had no bid_response_collection_config")
            return null
        }
        if (config.uploadUrl.isBlank()) {
            logSkip("enabled but upload_url is blank")
            return null
        }
        val draw = drawFunction()
        // Strict comparison: 0.0 always skips and 1.0 or more always passes; 0.25 passes draws
        // under 0.25, about one call in four.
        if (draw >= sampleRate) {
            logSkip("sampled out (draw=$draw, sample_rate=$sampleRate)")
            return null
        }

        // Reserve an upload slot only once we intend to capture (enabled + sampled in + has a response).
        while (true) {
            // Read-then-compareAndSet retries when another thread moved the counter, so concurrent
            // callers never push it past cap; a cap of 0 or less refuses every call.
            val current = uploadCount.get()
            if (current >= cap) {
                logSkip("cap of $cap reached")
                return null
            }
            if (uploadCount.compareAndSet(current, current + 1)) return config
        }
    }

    companion object {
        private const val TAG = "BidResponseCaptureGate"
        private fun logSkip(reason: String) {
            MolocoLogger.debug(TAG, "Skipping bid response upload: $reason")
        }
    }
}
