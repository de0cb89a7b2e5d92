package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.acm.TimerEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.publisher.nativead.NativeAdContext
import com.moloco.sdk.internal.s0_2
import com.moloco.sdk.internal.u0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A VAST ad's loader and renderer state: the ad it loads [ad], where its parsed VAST comes from,
 * the stored load result, and [l] the device's storage use bucket ("low", "medium", "high") or null.
 */
class r_2 @JvmOverloads constructor(
    @JvmField val ad: NativeAdContext,
    @JvmField val vastSource: (suspend () -> a_2?)? = null,
    @JvmField val metricsRecorder: MetricsRecorder? = null,
) {
    @JvmField var l: String? = null
    @JvmField var loadResult: u0_2? = null
    @JvmField var showTimer: TimerEvent? = null
    @JvmField var playerOptions: PlayerOptions = PlayerOptions()
    @JvmField val isLoaded = MutableStateFlow(false)

    companion object {
        /** A failed main load: the player options are dropped, the failure stored and reported. */
        @JvmStatic
        fun onLoadFailure(loader: r_2, playerOptions: Deferred<*>, callback: AdLoadCallback, error: AdLoadError) {
            playerOptions.cancel()
            loader.loadResult = s0_2(error)
            callback.onLoadError(error)
        }
    }
}
