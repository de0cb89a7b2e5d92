package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFailure
import kotlinx.coroutines.channels.SendChannel
import java.io.File

/**
 * A media stream's end listener on [channel]: role 0 the finished file (StreamComplete), role 1 the
 * failure (StreamFailure); either one ends the stream.
 */
class a_2(@JvmField val channel: SendChannel<Any?>, @JvmField val role: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        channel.trySend(if (role == 0) StreamComplete(value as File) else StreamFailure(value as MediaFailure))
        channel.close()
    }
}
