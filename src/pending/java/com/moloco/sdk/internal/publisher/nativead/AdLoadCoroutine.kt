package com.moloco.sdk.internal.publisher.nativead

import android.webkit.WebView
import assets.AssetDownloader
import assets.AssetTracker
import callbacks.LoadTimeoutCallback
import com.moloco.sdk.internal.LoadFailure
import com.moloco.sdk.internal.LoadResult
import com.moloco.sdk.internal.LoadSuccess
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.SplitManager
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset
import com.moloco.sdk.internal.publisher.nativead.model.NativeOrtbAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLoadSession
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdPreloader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptionsLoadBlock
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.VastAdLoader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.VastAd
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeConfigMapper
import io.bidmachine.rendering.internal.detector.engagedclick.f_2
import io.bidmachine.rendering.model.engagedclick.e_2
import io.bidmachine.util.taskmanager.b_2
import io.bidmachine.util.taskmanager.coroutine.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import media.MediaFetcher
import vastloading.MainAdLoadBlock

object AdLoadCoroutine {
    suspend fun loadNativeAd(loader: NativeAdLoader, ad: NativeOrtbAd, timeoutMs: Long, payload: String): Any? {
        return NativeAdLoader.loadAd(loader, ad, timeoutMs, payload)
    }
    suspend fun loadAdsForEach(scope: CoroutineScope, assets: List<NativeAsset>, downloader: AssetDownloader, timeoutMs: Long): Any? {
        val results = assets.map { asset ->
            scope.async { loadItem(asset, downloader, timeoutMs) }
        }
        // Results keep the order of assets, and an empty list yields an empty list. If any item
        // fails, awaitAll throws instead of returning partial results.
        return results.awaitAll()
    }
    suspend fun loadAdsWithSplit(scope: CoroutineScope, assets: List<NativeAsset>, tracker: AssetTracker, timeoutMs: Long): Any? {
        val results = assets.map { asset ->
            scope.async(block = SplitManager(asset, tracker, timeoutMs, null, 2))
        }
        return results.awaitAll()
    }
    private suspend fun loadItem(asset: NativeAsset, downloader: AssetDownloader, timeoutMs: Long): Pair<NativeAsset, Any?> {
        return asset to MediaFetcher.fetch(asset, downloader, timeoutMs)
    }
    suspend fun loadVastAd(
        scope: CoroutineScope,
        loader: VastAdLoader,
        callback: AdLoadCallback,
        timeoutMs: Long,
    ) {
        // Once a success is stored, further calls report success again without reloading.
        if (loader.loadResult is LoadSuccess) {
            callback.onLoadSuccess()
            return
        }
        val mainAd = scope.async(block = MainAdLoadBlock(timeoutMs, loader, null, 3))
        // This is null when the bid has no ext or no player section.
        val initialOptions = loader.ad.bid.ext?.player?.let { FreezeConfigMapper.toPlayerOptions(it) }
        // Player options are resolved in parallel with the main VAST ad.
        val playerOptions = scope.async(block = PlayerOptionsLoadBlock(timeoutMs, initialOptions, loader, null, 0))
        // Only a timeout of the main ad is caught here. Any other exception from the await reaches
        // the caller.
        val result = try {
            mainAd.await() as LoadResult
        } catch (e: TimeoutCancellationException) {
            MolocoLogger.debug("VastAdLoad", "main VAST ad didn't load due to timeout")
            playerOptions.cancel()
            val error = VastAdLoadError.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR
            // This failure is stored, but only a stored LoadSuccess short-circuits a later call.
            // Calling again after a timeout therefore starts a fresh load.
            loader.loadResult = LoadFailure(error)
            callback.onLoadError(error)
            return
        }
        when (result) {
            is LoadSuccess -> {
                // Player options were loading alongside the main ad and are awaited only once it
                // succeeds. After a timeout they are cancelled instead.
                val loadedAd = VastAd.withPlayerOptions(result.value as VastAd, playerOptions.await() as PlayerOptions)
                loader.loadResult = LoadSuccess(loadedAd)
                loader.showTimer = loader.metricsRecorder?.startTimer("vast_show_file_not_exists_load_to_show_ms")
                withContext(Dispatchers.IO, androidx.lifecycle.q_2(loader, loadedAd, null, 12))
                // loadResult is stored before the callback fires, and isLoaded turns true only
                // after it.
                callback.onLoadSuccess()
                loader.isLoaded.value = true
            }
            is LoadFailure -> VastAdLoader.onLoadFailure(loader, playerOptions, callback, result.error as AdLoadError)
        }
    }

    suspend fun preloadAd(
        preloader: AdPreloader,
        session: AdLoadSession,
        callback: AdLoadCallback,
        timeoutMs: Long,
    ) {
        AdPreloader.awaitLoad(preloader)
        val loadTimer = AdLoadSession.getLoadTimer(session)
        // The load timeout starts only after preloading finishes, and only when the session has a
        // timer.
        if (loadTimer != null) loadTimer.schedule(timeoutMs, LoadTimeoutCallback(callback, session, 29, false))
    }

    suspend fun trackClick(
        detector: f_2,
        webView: WebView,
        thresholds: e_2,
        timeoutMs: Long,
    ) {
        f_2.a(detector, webView, thresholds, timeoutMs)
    }

    suspend fun runAfterDelay(scope: CoroutineScope, runnable: Runnable, delayMs: Long, taskManager: a_2) {
        try {
            // A cancelled or failed delay removes the runnable from taskManager and rethrows, so
            // the task never runs. A delayMs of zero or less skips the delay and runs the task at
            // once.
            if (delayMs > 0L) delay(delayMs)
        } catch (t: Throwable) {
            runCatching { taskManager.d(runnable) }
            throw t
        }
        // Failures of the task itself are swallowed; the task is always removed afterwards.
        runCatching {
            if (runnable is b_2) {
                // A b_2 runnable runs with the caller scope's coroutine context, and is skipped
                // while a_5 reads true.
                if (!runnable.a_5.get()) runnable.c(scope.coroutineContext)
            } else {
                runnable.run()
            }
        }
        runCatching { taskManager.d(runnable) }
    }
}
