package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** A VAST renderer's state the load reads: [l] the device's storage use bucket ("low", "medium", "high") or null. */
class r_2 {
    @JvmField var l: String? = null
}
