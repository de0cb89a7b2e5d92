package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * The aggregated full-screen ad's renderer factory as it resolves a native ad's creative type:
 * [c] holds the ad (its markup in a), [g] the resolved creative type (androidx.room.c_2 role 9).
 */
class o0_2(@JvmField val c: Ad) {
    class Ad(@JvmField val a: String?)

    @JvmField
    var g: Any? = null
}

/** Creative types by their markup. */
object v0_2 {
    /** "VAST" for VAST XML, "MRAID" for markup that loads mraid.js, else "HTML" (null for no markup). */
    @JvmStatic
    fun a(markup: String?): String? = when {
        markup == null -> null
        markup.contains("<VAST") -> "VAST"
        markup.contains("mraid.js") -> "MRAID"
        else -> "HTML"
    }
}
