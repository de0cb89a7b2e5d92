/*
 * Holds the settings for capturing and uploading raw bid responses: an on/off flag, the upload
 * endpoint, the sampling fraction and the per-session upload limit.
 */
package com.moloco.sdk.internal.bidresponsecapture

/**
 * Bid response capture parameters.
 */
data class BidResponseCaptureConfig(
    @JvmField val enabled: Boolean,
    val uploadUrl: String,
    val sampleRate: Double,
    @JvmField val maxUploadsPerSession: Int,
) {
    /**
     * The default sampleRate of 0.0 samples out every draw from [0,1).
     */
    companion object {
        /** Default: capture disabled. */
        @JvmField val DEFAULT = BidResponseCaptureConfig(
            enabled = false,
            uploadUrl = "https://metrics.example/v1/sdk/upload/bid_response",
            sampleRate = 0.0,
            maxUploadsPerSession = 10,
        )
    }
}
