/*
 * Stream state that pairs a file with its MediaProgress, printed as InProgress(file=...,
 * progress=...).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

internal data class StreamInProgress(val file: File, val progress: MediaProgress) : StreamState() {
    override fun toString(): String = "InProgress(file=$file, progress=$progress)"
}
