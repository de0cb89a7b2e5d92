package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model

/** The form of a static render request: the ad markup and the size to render. */
class a_2(@JvmField val markup: String, @JvmField val width: Int, @JvmField val height: Int)
