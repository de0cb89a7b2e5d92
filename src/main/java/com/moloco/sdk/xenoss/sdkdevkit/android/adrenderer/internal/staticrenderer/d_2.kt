package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

/** The static renderer's state: its request service [b], assets [c] and dispatchers [j]. */
class d_2(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val j: Any?)
