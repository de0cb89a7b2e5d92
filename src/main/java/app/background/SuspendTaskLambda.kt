/*
 * Bundles seven suspending tasks into one suspend () -> Any? object that captures an owner, an
 * input and a variant number; invoke casts the captures to the types its branch expects and runs
 * that branch. The branches load a status with a failure fallback, return a cached bid token while
 * starting a background refresh when needed, store a fetched token, process a bitmap, and render a
 * view snapshot on a dispatcher chosen by the renderer. The secondary constructor fixes variant 0
 * with only a loader, so that branch never reads the owner.
 */
package app.background

import android.graphics.Bitmap
import android.view.View
import androidx.compose.ui.platform.v2_2
import com.moloco.sdk.acm.MetricEvent as f_2
import com.moloco.sdk.acm.recorder.MetricsRecorder as c_2
import com.moloco.sdk.internal.services.bidtoken.b0_2
import com.moloco.sdk.internal.services.bidtoken.b_2
import com.moloco.sdk.internal.services.bidtoken.q_2
import com.moloco.sdk.internal.t0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererSuspendLambda
import io.bidmachine.rendering.internal.meanbackground.e_2
import io.bidmachine.rendering.internal.meanbackground.w_2
import io.bidmachine.rendering.internal.meanbackground.y_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Suspending tasks sharing one class; [variant] selects which one runs. */
class SuspendTaskLambda(
    @JvmField val owner: Any?,
    @JvmField val input: Any?,
    @JvmField val variant: Int,
) : suspend () -> Any? {

    constructor(loader: StatusLoader) : this(null, loader, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                val loader = input as StatusLoader
                // Any Throwable from load is caught, and the result becomes a LoadFailure holding
                // the error and the current code read from the loader's code source.
                val result: LoadResult = try {
                    StatusLoader.load(loader, true) as LoadResult
                } catch (t: Throwable) {
                    val code = (loader.codeSource().read() as Number).toInt()
                    LoadFailure(t, code)
                }
                // The result is paired with true in both outcomes, so callers always receive a
                // Pair.
                return result to true
            }

            1 -> {
                val recorder = input as c_2
                val bidTokenStore = owner as b0_2
                val bidTokenCache = bidTokenStore.c

                b0_2.d("[Thread: ${Thread.currentThread().name}] Acquired lock, fetching status of current token")
                val bidTokenStatus = bidTokenCache.status() as b_2

                b0_2.c(bidTokenStore, "[Thread: ${Thread.currentThread().name}] bidToken status: $bidTokenStatus")

                val expiring = b_2.EXPIRING
                // Both EXPIRING and NO_REFRESH_NEEDED return the cached token at once; any other
                // status falls through to a fresh fetch below.
                if (bidTokenStatus == expiring || bidTokenStatus == b_2.NO_REFRESH_NEEDED) {
                    val cachedEvent = f_2("sbt_cached")
                    cachedEvent.a("result", "true")
                    cachedEvent.a("initial_fetch", "false")
                    // The expiring attribute records which of the two cached statuses applied.
                    cachedEvent.a("expiring", if (bidTokenStatus != expiring) "false" else "true")
                    recorder.a(cachedEvent)

                    val cachedToken = bidTokenCache.cached as q_2

                    if (bidTokenStatus == expiring) {
                        b0_2.c(bidTokenStore, "[Thread: ${Thread.currentThread().name}] bidToken is expiring, returning cached, and refreshing async")

                        b0_2.d("[Thread: ${Thread.currentThread().name}] Refreshing token async")
                        val asyncEvent = f_2("sbt_async_fetch")
                        val refreshJob = bidTokenStore.f
                        // The async attribute records whether a refresh job was already active
                        // before this call, and it is false when no job was ever started.
                        asyncEvent.a("async", (if (refreshJob != null) refreshJob.isActive else false).toString())
                        recorder.a(asyncEvent)

                        val currentJob = bidTokenStore.f
                        // Only one background refresh runs at a time: a new job is launched in the
                        // store's scope only when the previous job is missing or inactive, and it
                        // is saved so later calls see it.
                        if (currentJob != null && currentJob.isActive) {
                            // another refresh is already in progress
                            b0_2.d("[Thread: ${Thread.currentThread().name}] Async refresh already in progress. Returning")
                        } else {
                            b0_2.d("[Thread: ${Thread.currentThread().name}] Scheduling to fetch token from server")
                            bidTokenStore.f = bidTokenStore.b.launch(
                                block = v2_2(bidTokenStore, recorder, null, 17) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    } else {
                        b0_2.c(bidTokenStore, "[Thread: ${Thread.currentThread().name}] bidToken doesn't need refresh, returning cached")
                    }

                    // The cached token is returned even while a refresh is scheduled, so callers
                    // of this branch do not wait for that refresh.
                    return cachedToken
                }
                // Fetch a new bid token when the cached one needs refresh
                b0_2.d("[Thread: ${Thread.currentThread().name}] bidToken needs refresh, fetching new token")
                // The fetch result is returned unchanged to the caller.
                return bidTokenStore.a(
                    recorder,
                    com.moloco.sdk.internal.services.bidtoken.f_2.b,
                    false,
                    false
                )
            }

            2 -> {
                val bidTokenCache = (owner as b0_2).c
                val token = (input as t0_2).a as q_2
                bidTokenCache.store(token)
                return Unit
            }

            3 -> {
                val processor = (owner as w_2).c
                val bitmap = input as Bitmap
                // Variants 3 and 5 run the same bitmap processing and differ only in which owner
                // type supplies the processor.
                return e_2.c(processor, bitmap)
            }

            4 -> {
                val background = owner as w_2
                val renderer = background.b
                val view = input as View
                // The snapshot is taken on the calling context, then rendering runs through
                // withContext on the dispatcher the renderer supplies, and this branch suspends
                // until rendering returns.
                val snapshot = io.bidmachine.rendering.internal.meanbackground.b0_2.a(view)
                return withContext(
                    renderer.b.b(),
                    RendererSuspendLambda(renderer, snapshot, null, 17) as suspend CoroutineScope.() -> Any?
                )
            }

            5 -> {
                val processor = (owner as y_2).c
                val bitmap = input as Bitmap
                return e_2.c(processor, bitmap)
            }

            else -> {
                val background = owner as y_2
                val renderer = background.b
                val view = input as View
                // This branch works the same way as variant 4, with the renderer taken from the
                // other owner type.
                val snapshot = io.bidmachine.rendering.internal.meanbackground.b0_2.a(view)
                return withContext(
                    renderer.b.b(),
                    RendererSuspendLambda(renderer, snapshot, null, 17) as suspend CoroutineScope.() -> Any?
                )
            }
        }
    }
}
