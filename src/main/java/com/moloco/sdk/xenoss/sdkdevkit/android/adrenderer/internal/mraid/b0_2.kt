package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** An MRAID v3 action the creative asks for, by name [a]. */
class b0_2(@JvmField val a: String)
