package io.bidmachine.rendering.internal.repository

/** An ad's playback settings, read with the SDK's current settings (null when not configured). */
class PlaybackProcessor(val activeStateLookup: () -> Any?, val config: Any?, val playback: Any?) {
    val settings: Any? get() = activeStateLookup()
}
