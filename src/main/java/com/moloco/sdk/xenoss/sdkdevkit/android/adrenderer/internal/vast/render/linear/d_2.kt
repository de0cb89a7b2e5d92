package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

/** An event of the linear (video) renderer, sent on its event flow. */
class d_2(@JvmField val name: String)
