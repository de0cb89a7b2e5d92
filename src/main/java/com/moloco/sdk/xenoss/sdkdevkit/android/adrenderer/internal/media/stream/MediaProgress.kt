package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

/** Bytes of a media file downloaded so far out of its total (-1 when unknown). */
internal data class MediaProgress(val bytesDownloaded: Long, val totalBytes: Long)
