package com.moloco.sdk.xenoss.sdkdevkit.android.core.services

/** A rendered element as the SDK tracks it: what it is ([value]) and where it was drawn, in pixels. */
data class HandlerRegistry(
    @JvmField val value: Any?,
    @JvmField val x: Float = 0f,
    @JvmField val y: Float = 0f,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
)
