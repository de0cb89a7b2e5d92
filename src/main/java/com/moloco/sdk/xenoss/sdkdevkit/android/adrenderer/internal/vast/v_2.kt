package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/** The VAST loader a tracking collector is built from (not kept by it). */
class v_2 {
    companion object {
        /** The VAST loader for a banner's sizes under an adapter's context. */
        @JvmStatic
        fun a(sizes: List<*>, context: com.moloco.sdk.common_adapter_internal.a_2): v_2 = v_2()
    }
}
