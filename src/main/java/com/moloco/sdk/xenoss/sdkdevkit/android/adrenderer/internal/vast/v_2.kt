package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import java.util.concurrent.ConcurrentHashMap

/** The VAST media loader over its media cache [c]; a tracking collector is built from it (not kept by it). */
class v_2(@JvmField val c: MediaCache) {
    /** The media cache: [b] gives the cache directory (t0_2) or the failure (s0_2); [g] holds one download per url. */
    class MediaCache(private val directory: () -> Any?) {
        @JvmField val g = ConcurrentHashMap<Any?, Any?>()
        fun b(): Any? = directory()
    }

    companion object {
        /** The VAST loader for a banner's sizes under an adapter's context (no media cache directory given). */
        @JvmStatic
        fun a(sizes: List<*>, context: com.moloco.sdk.common_adapter_internal.a_2): v_2 = v_2(MediaCache { null })
    }
}
