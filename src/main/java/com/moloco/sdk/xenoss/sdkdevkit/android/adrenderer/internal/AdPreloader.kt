package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CompletableDeferred

/** Preloads an ad's resources; a load waits for it first. */
class AdPreloader {
    @JvmField val done = CompletableDeferred<Unit>()

    companion object {
        @JvmStatic
        suspend fun awaitLoad(preloader: AdPreloader) = preloader.done.await()
    }
}
