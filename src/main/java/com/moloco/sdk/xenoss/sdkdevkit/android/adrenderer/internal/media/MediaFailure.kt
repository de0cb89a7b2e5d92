package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

/** Why a media download failed. */
internal data class MediaFailure(val reason: String, val cause: Throwable? = null)
