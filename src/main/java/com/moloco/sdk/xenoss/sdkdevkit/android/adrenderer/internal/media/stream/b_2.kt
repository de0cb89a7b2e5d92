package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream

/** A media stream's listeners ([c], [d], [e]); clearing them detaches the stream. */
class b_2 {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
}
