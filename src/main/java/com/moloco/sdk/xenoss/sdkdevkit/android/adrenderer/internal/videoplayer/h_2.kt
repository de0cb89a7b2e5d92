package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

/** A video player as the blurred background uses it: its view ([S]), the media to play ([a]) and seeking. */
interface h_2 {
    fun S(): Any?

    fun a(media: Any?)

    fun seekTo(positionMs: Long)
}
