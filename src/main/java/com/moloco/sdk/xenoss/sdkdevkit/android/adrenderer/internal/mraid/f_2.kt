package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

/** The MRAID activity's shared no-op callbacks: [j] runs when the VAST ad's UI reports a skip. */
object f_2 {
    @JvmField val j: () -> Unit = {}
}
