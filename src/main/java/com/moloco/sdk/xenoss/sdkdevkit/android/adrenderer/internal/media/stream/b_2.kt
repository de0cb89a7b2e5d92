package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One media file's download: its status flow [b], starting at the given state, and its listeners
 * ([c], [d], [e]); clearing them detaches the stream.
 */
internal class b_2(initial: StreamState) {
    @JvmField val b = MutableStateFlow<StreamState>(initial)
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}
