package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/** Makes the VAST model's lists: a read-only copy of the parsed elements. */
object VastListFactory {
    @JvmStatic
    fun fromList(list: List<*>): List<Any?> = list.toList()
}
