package com.moloco.sdk

/**
 * What the init endpoint answered: the app's ad units, the crash/events settings, and the bid
 * response capture config (protobuf bytes, base64) with its capture options (the publisher id).
 */
data class InitResponse @JvmOverloads constructor(
    val adUnits: List<String>,
    val crashReportingEnabled: Boolean,
    val eventsUrl: String?,
    val bidResponseCaptureConfig: UploadConfig? = null,
    val captureOptions: String? = null,
) {
    fun hasBidResponseCaptureConfig(): Boolean = bidResponseCaptureConfig != null
}
