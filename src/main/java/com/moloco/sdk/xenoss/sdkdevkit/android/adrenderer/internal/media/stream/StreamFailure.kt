/*
 * Stream state that wraps a MediaFailure; toString prints it as Failure(failure=...), without the
 * Stream prefix.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFailure

internal data class StreamFailure(val failure: MediaFailure) : StreamState() {
    override fun toString(): String = "Failure(failure=$failure)"
}
