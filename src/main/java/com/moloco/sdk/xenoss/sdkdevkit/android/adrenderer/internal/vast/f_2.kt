package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast

/** A parsed VAST ad: [c] holds the creatives of each ad in the chain (wrappers and inline). */
class f_2(@JvmField val c: List<List<Any?>>)
