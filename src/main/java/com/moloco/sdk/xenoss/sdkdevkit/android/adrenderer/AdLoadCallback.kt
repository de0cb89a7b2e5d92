package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** Told how an ad load ended. */
interface AdLoadCallback {
    fun onLoadSuccess()

    fun onLoadError(error: Any)
}
