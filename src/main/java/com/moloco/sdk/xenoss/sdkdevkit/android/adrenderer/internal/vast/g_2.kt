package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a_2

/** The trackings gathered from a VAST chain: impressions/linear entries, clicks, and per-ad linear and companion groups. */
class g_2(@JvmField val a: List<Any?>, @JvmField val b: a_2, @JvmField val c: List<Any?>, @JvmField val d: List<Any?>)
