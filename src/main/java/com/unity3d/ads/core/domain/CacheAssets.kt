/*
 * Caches an ad's assets and reports whether every required one succeeded. invoke caches the
 * required assets in parallel and waits for them. It takes a failure reason from a thrown
 * exception or from the first CacheResult.Failure, sends a timing diagnostic and returns true only
 * when there is no reason. Optional assets are launched in adObject.adScope only after that
 * success, and invoke does not wait for them.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.core.extensions.elapsedMillis
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.model.CacheResult
import ad.diagnostics.FetchRequest
import java.util.concurrent.CancellationException
import kotlin.time.TimeSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class CacheAssets(
    private val cacheFile: CacheFile,
    private val sendDiagnosticEvent: SendDiagnosticEvent
) {
    private suspend fun cache(
        asset: FetchRequest,
        adObject: AdObject,
    ) = cacheFile(
        asset.url,
        adObject,
        null,
        asset.priority,
        required = asset.isRequired
    )

    suspend operator fun invoke(
        adObject: AdObject,
        assets: List<FetchRequest>
    ): Boolean {
        val start = TimeSource.Monotonic.markNow()
        // partition keeps list order: for [a required, b optional, c required], required is [a, c]
        // and optional is [b].
        val (required, optional) = assets.partition { it.isRequired }

        val result = try {
            // Inside coroutineScope, a throw from any async cancels its siblings and is rethrown
            // here, so one exception makes the whole batch a failure. An empty required list gives
            // success with an empty list.
            Result.success(coroutineScope { required.map { async { cache(it, adObject) } }.awaitAll() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A thrown exception wins and yields its message, or its class's simple name when the
        // message is null. Otherwise the reason is the error name of the first Failure result.
        // Null means every required result was something other than a Failure.
        val failureReason = result.exceptionOrNull()?.let { error ->
            error.message ?: error.javaClass.simpleName
        } ?: result.getOrNull().orEmpty()
            .filterIsInstance<CacheResult.Failure>()
            .firstOrNull()
            ?.error
            ?.name
        if (failureReason == null) {
            // elapsedMillis() gives the milliseconds elapsed since the mark
            sendDiagnosticEvent(
                event = "native_asset_cache_success_time",
                value = start.elapsedMillis(),
                adObject = adObject
            )

            // Each optional asset gets its own coroutine, and its failure is swallowed, so it
            // never changes the returned value or the diagnostics already sent.
            optional.forEach { asset ->
                adObject.adScope.launch {
                    try {
                        cache(asset, adObject)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        // Optional assets that fail to cache are ignored
                    }
                }
            }
        } else {
            sendDiagnosticEvent(
                "native_asset_cache_failure_time",
                start.elapsedMillis(),
                mapOf("reason_debug" to failureReason),
                adObject = adObject
            )
        }
        return failureReason == null
    }
}
