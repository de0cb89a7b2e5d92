/*
 * Stream state that holds a completed file; toString prints it as Complete(file=...).
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import java.io.File

internal data class StreamComplete(val file: File) : StreamState() {
    override fun toString(): String = "Complete(file=$file)"
}
