package com.unity3d.ads.adplayer.model

/** The ad viewer's load outcome: loaded, or an error with its message. */
sealed class LoadEvent {
    object Completed : LoadEvent()

    data class Error(val message: String?) : LoadEvent()
}
