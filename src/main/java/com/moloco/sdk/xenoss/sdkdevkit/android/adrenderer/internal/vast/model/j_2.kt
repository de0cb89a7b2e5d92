package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** A VAST creative: [d] a value that excludes it when set (non-blank), [e] its content (linear [l_2] or companions [k_2]). */
class j_2(@JvmField val d: String?, @JvmField val e: Any?)
