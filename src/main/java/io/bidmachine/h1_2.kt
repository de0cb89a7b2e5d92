package io.bidmachine

import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.os.Build

/**
 * A holder of several roles: a wrapped value (a: cue list, audio processors) and, as the loudness
 * helper, the codecs it tracks (b) with their controller (d).
 */
class h1_2(@JvmField val a: Any?) {
    @JvmField
    var b: Any? = HashSet<Any?>()

    @JvmField
    var d: Any? = null

    fun e0(codec: MediaCodec) {
        if ((b as HashSet<*>).remove(codec) && Build.VERSION.SDK_INT >= 35) {
            (d as LoudnessCodecController?)?.removeMediaCodec(codec)
        }
    }
}
