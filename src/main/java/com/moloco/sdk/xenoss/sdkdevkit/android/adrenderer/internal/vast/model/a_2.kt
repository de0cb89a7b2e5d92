package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** Video clicks: the click-through ([a]) and the click-tracking and custom-click lists. */
class a_2(@JvmField val a: Any?, @JvmField val b: List<Any?>, @JvmField val c: List<Any?>)
