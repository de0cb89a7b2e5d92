package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import java.util.concurrent.ConcurrentHashMap

/** The VAST media loader over its media cache [c]. */
class v_2(@JvmField val c: MediaCache) {
    /** The media cache: [b] gives the cache directory (t0_2) or the failure (s0_2); [g] holds one download per url. */
    class MediaCache(private val directory: () -> Any?) {
        @JvmField val g = ConcurrentHashMap<Any?, Any?>()
        fun b(): Any? = directory()
    }
}
