package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import kotlinx.coroutines.flow.MutableStateFlow

/** The base of the SDK's ad renderers: the ad view it shows and its dismissal. */
open class AdRendererBase {
    var view: View? = null
        private set

    open fun setAdView(adView: View?) {
        view = adView
    }

    /** True once the ad was dismissed. */
    val isDismissed = MutableStateFlow(false)

    open fun dismiss() {
        isDismissed.value = true
        view = null
    }
}

/** A full-screen renderer: the close button sets [closeRequested]; [destroy] dismisses it. */
open class FullscreenAdRenderer : AdRendererBase() {
    val closeRequested = MutableStateFlow(false)

    open fun destroy() = dismiss()
}

/** An inline (banner) renderer; [isShown] follows whether its ad is on screen. */
open class InlineAdRenderer : AdRendererBase() {
    val isShown = MutableStateFlow(false)
}

/** Playback state of an ad's media, which the renderer's controls observe. */
class AdPlaybackTracker {
    val isPlaying = MutableStateFlow(false)
    val isFinished = MutableStateFlow(false)
}

/** Starts the ad's metric listeners; the secondary ones start after the ad is shown. */
class MetricsController {
    val secondaryListenersStarted = MutableStateFlow(false)

    fun startSecondaryMetricListeners() {
        secondaryListenersStarted.value = true
    }
}
