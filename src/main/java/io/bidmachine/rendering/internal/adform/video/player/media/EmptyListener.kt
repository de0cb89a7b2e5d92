package io.bidmachine.rendering.internal.adform.video.player.media

/** Hears that a media task has completed. */
interface EmptyListener {
    fun onCompleted()
}
