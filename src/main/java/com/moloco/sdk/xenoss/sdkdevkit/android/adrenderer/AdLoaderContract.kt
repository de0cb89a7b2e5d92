package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import kotlinx.coroutines.flow.StateFlow

/** Loads an ad within a time limit and tells whether it is loaded. */
interface AdLoaderContract {
    fun load(timeoutMs: Long, callback: AdLoadCallback)

    fun isLoaded(): StateFlow<*>
}
