package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import com.moloco.sdk.acm.TimerEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A VAST full-screen ad: its activity context [a], ad unit [b], creative [c], metrics [d], load
 * state [g] and whether it is showing [h].
 */
class t_2(
    @JvmField val a: Context,
    @JvmField val b: AdUnit,
    @JvmField val c: Any?,
    @JvmField val d: MetricsRecorder,
    @JvmField val g: LoadState
) {
    @JvmField val h = MutableStateFlow(false)

    fun onClose() {
        h.value = false
    }

    class AdUnit(@JvmField val f: String)

    /** The load's outcome [g], its media streams [c], the storage bucket at load [l] and the show timer [k]. */
    class LoadState(@JvmField val c: Streams) {
        @JvmField var g: Any? = null
        @JvmField var l: String? = null
        @JvmField var k: TimerEvent? = null
    }

    class Streams(@JvmField val c: StateSource)

    /** The stream state of a media file by its key. */
    fun interface StateSource {
        fun a(key: Any?): Any?
    }
}
