package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** An MRAID command called from the page, by its name [a] (close, open, expand, ...) and parameters. */
open class w_2(@JvmField val a: String, @JvmField val params: Map<String, String> = emptyMap())
