package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import kotlinx.coroutines.flow.MutableStateFlow

/** Events of a VAST ad's playback that the controller reports. */
sealed class VastAdEvent {
    object Skip : VastAdEvent()
    object Close : VastAdEvent()
}

/** Controls a VAST ad's playback; the events it saw are kept in order in [events]. */
class VastAdController {
    val isPlaying = MutableStateFlow(true)
    val events = mutableListOf<VastAdEvent>()

    /** The player side: the playback events it reports, which block 17 of SuspendLambdaDispatch hands to [onEvent]. */
    val player = Player()

    class Player {
        val events = kotlinx.coroutines.flow.MutableSharedFlow<VastAdEvent>(extraBufferCapacity = 8)
        fun eventFlow(): kotlinx.coroutines.flow.Flow<VastAdEvent> = events
    }

    fun stopPlayback() {
        isPlaying.value = false
    }

    fun onEvent(event: VastAdEvent) {
        events += event
    }

    fun close() {
        stopPlayback()
        onEvent(VastAdEvent.Close)
    }
}
