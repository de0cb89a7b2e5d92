package io.bidmachine.rendering

/**
 * What an ad is rendered from: its markup (HTML) or media URI (video) and its format, and where its
 * engaged clicks are reported.
 */
class RenderingParameters @JvmOverloads constructor(
    val creative: String,
    val isVideo: Boolean = false,
    val engagedClickTracking: io.bidmachine.EngagedClickTrackingObjectImpl? = null,
)
