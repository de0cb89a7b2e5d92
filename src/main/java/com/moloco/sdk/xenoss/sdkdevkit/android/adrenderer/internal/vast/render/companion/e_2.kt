package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

/** An event of the companion ad renderer (its click or impression), sent on the renderer's event flow. */
class e_2(@JvmField val name: String)
