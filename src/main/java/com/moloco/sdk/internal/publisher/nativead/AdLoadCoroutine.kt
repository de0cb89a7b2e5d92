/*
 * Wraps the SDK's ad-loading work in suspend functions: native ads, per-asset media fetches, VAST
 * ads, preloading, engaged-click tracking and delayed tasks. Asset lists fan out as one async job
 * per asset on the caller's scope and are joined with awaitAll. The VAST load runs the main ad and
 * its player options in parallel, stores the outcome in the loader's loadResult, and then notifies
 * the callback. runAfterDelay removes its task from the task manager whether the wait is
 * cancelled, the task throws, or the task completes.
 */
package com.moloco.sdk.internal.publisher.nativead

import android.webkit.WebView
import assets.AssetDownloader
import assets.AssetTracker
import callbacks.LoadTimeoutCallback
import com.moloco.sdk.internal.s0_2
import com.moloco.sdk.internal.u0_2
import com.moloco.sdk.internal.t0_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.SplitManager
import com.moloco.sdk.internal.publisher.nativead.model.NativeAsset
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLoadSession
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdPreloader
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptions
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.PlayerOptionsLoadBlock
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.VastAdLoadError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeConfigMapper
import io.bidmachine.rendering.internal.detector.engagedclick.EngagedClickDetector
import io.bidmachine.rendering.model.engagedclick.EngagedClickThresholds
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
    suspend fun loadNativeAd(loader: NativeAdImpl, ad: Bid, timeoutMs: Long, payload: String): Any? {
        return NativeAdImpl.loadAd(loader, ad, timeoutMs, payload)
    }
    /**
     * Starts every fetch at once and returns the results in the same order as assets, or an empty
     * list for no assets; awaitAll throws as soon as any one fetch fails.
     */
    suspend fun loadAdsForEach(scope: CoroutineScope, assets: List<NativeAsset>, downloader: AssetDownloader, timeoutMs: Long): Any? {
        val results = assets.map { asset ->
            scope.async { loadItem(asset, downloader, timeoutMs) }
        }
        return results.awaitAll()
    }
    /**
     * Same fan-out as loadAdsForEach, but each job is a SplitManager block built from the asset,
     * the tracker and the timeout.
     */
    suspend fun loadAdsWithSplit(scope: CoroutineScope, assets: List<NativeAsset>, tracker: AssetTracker, timeoutMs: Long): Any? {
        val results = assets.map { asset ->
            scope.async(block = SplitManager(asset, tracker, timeoutMs, null, 2))
        }
        return results.awaitAll()
    }
    /**
     * Pairing each result with its asset keeps the asset and its media together in the joined
     * list.
     */
    private suspend fun loadItem(asset: NativeAsset, downloader: AssetDownloader, timeoutMs: Long): Pair<NativeAsset, Any?> {
        return asset to MediaFetcher.fetch(asset, downloader, timeoutMs)
    }
    suspend fun loadVastAd(
        scope: CoroutineScope,
        loader: r_2,
        callback: AdLoadCallback,
        timeoutMs: Long,
    ) {
        // When an earlier load already stored a t0_2 result, success is reported again without
        // starting any new work.
        if (loader.loadResult is t0_2) {
            callback.onLoadSuccess()
            return
        }
        val mainAd = scope.async(block = MainAdLoadBlock(timeoutMs, loader, null, 3))
        // Stays null when the bid has no ext or no player section, so the options block then
        // starts with nothing.
        val initialOptions = loader.ad.bid.ext?.player?.let { FreezeConfigMapper.toPlayerOptions(it) }
        // Player options are resolved in parallel with the main VAST ad.
        val playerOptions = scope.async(block = PlayerOptionsLoadBlock(timeoutMs, initialOptions, loader, null, 0))
        // Only a timeout is caught here; any other exception from the main job propagates to the
        // caller.
        val result = try {
            mainAd.await() as u0_2
        } catch (e: TimeoutCancellationException) {
            MolocoLogger.debug("VastAdLoad", "main VAST ad didn't load due to timeout")
            // Cancels the parallel options job so it doesn't outlive a load that has already
            // failed.
            playerOptions.cancel()
            val error = VastAdLoadError.VAST_AD_LOAD_INTERNAL_TIMEOUT_ERROR
            loader.loadResult = s0_2(error)
            callback.onLoadError(error)
            return
        }
        when (result) {
            is t0_2 -> {
                // Player options are awaited only after the main ad succeeds, so a slow options
                // load delays success but not the timeout path.
                val loadedAd = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2.withPlayerOptions(result.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2, playerOptions.await() as PlayerOptions)
                loader.loadResult = t0_2(loadedAd)
                // The load-to-show timer starts before the IO work, so that work's time counts
                // toward it.
                loader.showTimer = loader.metricsRecorder?.startTimer("vast_show_file_not_exists_load_to_show_ms")
                // The IO task must finish before onLoadSuccess, so listeners never see success
                // while it is still pending.
                withContext(Dispatchers.IO, androidx.lifecycle.ContinuationTask(loader, loadedAd, null, 12) as suspend CoroutineScope.() -> Any?)
                callback.onLoadSuccess()
                // isLoaded turns true only after the callback returns.
                loader.isLoaded.value = true
            }
            is s0_2 -> r_2.onLoadFailure(loader, playerOptions, callback, result.a as AdLoadError)
        }
    }

    suspend fun preloadAd(
        preloader: AdPreloader,
        session: AdLoadSession,
        callback: AdLoadCallback,
        timeoutMs: Long,
    ) {
        // The timeout is scheduled only after the preloader has finished waiting.
        AdPreloader.awaitLoad(preloader)
        val loadTimer = AdLoadSession.getLoadTimer(session)
        // With no load timer, no timeout is scheduled and the callback gets no timeout error from
        // this path.
        if (loadTimer != null) loadTimer.schedule(timeoutMs, LoadTimeoutCallback(callback, session, 29, false))
    }

    suspend fun trackClick(
        detector: EngagedClickDetector,
        webView: WebView,
        thresholds: EngagedClickThresholds,
        timeoutMs: Long,
    ) {
        detector.trackPostClick(webView, thresholds, timeoutMs)
    }

    suspend fun runAfterDelay(scope: CoroutineScope, runnable: Runnable, delayMs: Long, taskManager: a_2) {
        try {
            // A delay of zero or less runs the task right away.
            if (delayMs > 0L) delay(delayMs)
        } catch (t: Throwable) {
            // Cancellation during the delay still removes the task, and the exception is rethrown
            // so cancellation keeps propagating.
            runCatching { taskManager.d(runnable) }
            throw t
        }
        // Failures of the task itself are swallowed; the task is always removed afterwards.
        runCatching {
            if (runnable is b_2) {
                // A b_2 task runs through c with the scope's context, and only while a_5.get()
                // returns false; any other Runnable just runs.
                if (!runnable.a_5.get()) runnable.c(scope.coroutineContext)
            } else {
                runnable.run()
            }
        }
        // Wrapped separately, so a failure while removing the task can't escape either.
        runCatching { taskManager.d(runnable) }
    }
}
