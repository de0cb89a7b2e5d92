package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** How the VAST player shows the video: muted start and whether a freeze frame is shown at its end. */
data class PlayerOptions(@JvmField val muted: Boolean = true, @JvmField val freezeFrame: Boolean = false)
