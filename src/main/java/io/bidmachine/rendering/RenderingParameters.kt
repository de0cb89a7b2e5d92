package io.bidmachine.rendering

/** What an ad is rendered from: its markup (HTML) or media URI (video) and its format. */
class RenderingParameters(val creative: String, val isVideo: Boolean = false)
