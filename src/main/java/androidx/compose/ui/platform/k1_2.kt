/*
 * Packs twenty-nine unrelated suspend operations into one function object: the private constructor
 * stores a variant number and up to three captured values, and invoke dispatches on that number to
 * a private method that casts those values and the invocation argument to the types it needs.
 * Instances share no state; a mismatch between the variant and the captured types shows up only as
 * a ClassCastException when the instance is invoked. Many variants cast the argument to a receiver
 * such as CoroutineScope, FlowCollector, WriterScope or ProducerScope, so an instance must be
 * invoked from a builder that supplies that receiver. Some variants build or call further
 * instances: the default branch, after finding or starting a media download, hands cache.c a
 * variant-28 instance that records the download's content type, and variants 21 and 22 invoke a
 * nested block with an f0.i1_2 wrapping the caller's coroutine context, the argument type variant
 * 23 casts to.
 */
package androidx.compose.ui.platform

import android.graphics.Rect
import android.net.Uri
import android.os.StatFs
import android.view.View
import com.google.android.gms.internal.ads.ru
import com.google.android.gms.internal.measurement.z3_2
import com.moloco.sdk.acm.db.MetricsDb_Impl
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.IlrdEventsRepository
import com.moloco.sdk.publisher.createAdInfo
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import io.bidmachine.util.r_2
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyTo
import java.io.File
import java.io.FileInputStream
import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import org.json.JSONObject

// One suspend block per variant; the constructor arguments feed the selected block and the
// invocation argument is the block's receiver.
class k1_2 private constructor(
    private val variant: Int,
    private val input: Any?,
    private val firstArg: Any?,
    private val secondArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Variant 25 keeps the pointer scope as firstArg and the block as secondArg; invokeWithScope
     * calls the block with that scope and ignores the invocation argument.
     */
    constructor(pointerScope: g1.y_2, block: suspend (g1.y_2) -> Any?) : this(25, null, pointerScope, block)

    /**
     * Variant 3 keeps the store as firstArg and the transform as secondArg, so each invocation
     * queues that transform on the store and waits for its result.
     */
    constructor(store: b3.g0_2, transform: suspend (Any?) -> Any?) : this(3, null, store, transform)

    /**
     * firstArg and input stay null, so this form only suits variants whose methods read nothing
     * but secondArg, such as 0, 2, 6, 7 and 13.
     */
    constructor(secondArg: Any?, variant: Int) : this(variant, null, null, secondArg)

    constructor(firstArg: Any?, secondArg: Any?, variant: Int) : this(variant, null, firstArg, secondArg)

    /**
     * Only this form fills input, which variants 5, 9, 12, 16, 17, 18 and 26 read.
     */
    constructor(input: Any?, firstArg: Any?, secondArg: Any?, variant: Int) : this(variant, input, firstArg, secondArg)

    /**
     * Numbers above 28, and negative ones, fall through to invokeWithArgs, the media download
     * path.
     */
    override suspend fun invoke(arg: Any?): Any? = when (variant) {
        0 -> applySnapshotChanges(arg)
        1 -> runInTransaction(arg)
        2 -> emitStoreData(arg)
        3 -> updateStoreData(arg)
        4 -> copyResponseBody(arg)
        5 -> cancelOnRequestTimeout(arg)
        6 -> persistBidSession(arg)
        7 -> flushIlrdEvents(arg)
        8 -> processMediationBid(arg)
        9 -> awaitAdHidden(arg)
        10 -> resolveAdData(arg)
        11 -> observeAdEvents(arg)
        12 -> handleMissingVastFile(arg)
        13 -> emitViewVisibility(arg)
        14 -> collectViewEvents(arg)
        15 -> forwardMraidCommand(arg)
        16 -> sendRenderRequest(arg)
        17 -> collectPlaylistEvents(arg)
        18 -> removeViewListener(arg)
        19 -> collectVastRender(arg)
        20 -> invokeStateAction(arg)
        21 -> invokeWithRetry(arg)
        22 -> invokeWithinContext(arg)
        23 -> collectInContext(arg)
        24 -> invokeWithReceiver(arg)
        25 -> invokeWithScope(arg)
        26 -> loadMediaUri(arg)
        27 -> resolveCachedFile(arg)
        28 -> updateMediaContentType(arg)
        else -> invokeWithArgs(arg)
    }

    /**
     * Runs until the channel is closed or the coroutine is cancelled; consumeEach also cancels the
     * channel when it exits, and Unit is returned only after that.
     */
    private suspend fun applySnapshotChanges(arg: Any?): Any? {
        // Every signal on the channel advances the global snapshot when it has pending changes.
        (secondArg as Channel<Unit>).consumeEach {
            // The lock is held only while reading the modified set, so o0.n_2.a() in the next step
            // runs outside it.
            val hasChanges = synchronized(o0.n_2.c) {
                val modified = (o0.n_2.i.get() as o0.b_2).g
                // A null set and an empty set both count as no pending changes, so that signal
                // does nothing.
                modified != null && !modified.isEmpty()
            }
            if (hasChanges) {
                o0.n_2.a()
            }
        }
        return Unit
    }

    /**
     * Wraps the call to secondArg in a database transaction and keeps a use count on the
     * transaction element taken from the caller's coroutine context.
     */
    private suspend fun runInTransaction(arg: Any?): Any? {
        val database: androidx.room.RoomDatabase = firstArg as MetricsDb_Impl
        // The !! turns a missing transaction element into a NullPointerException, so this variant
        // must run in a context that already carries one.
        val transaction = (arg as CoroutineScope).coroutineContext[androidx.room.c0_2.c]!! as androidx.room.c0_2
        // Incrementing before beginTransaction lets the outer finally decrement even when
        // beginTransaction itself throws, keeping the count balanced.
        transaction.b.incrementAndGet()
        try {
            database.beginTransaction()
            try {
                val result = (secondArg as suspend () -> Any?).invoke()
                // Marked successful only when the block returns normally; if it throws,
                // endTransaction runs without the mark and the transaction is rolled back.
                database.setTransactionSuccessful()
                return result
            } finally {
                database.endTransaction()
            }
        } finally {
            // Example: a count of 0 becomes 1 on entry and returns to 0 here; a result below zero
            // means the count was released more times than it was taken, and this is reported
            // after the transaction has ended.
            if (transaction.b.decrementAndGet() < 0) {
                throw IllegalStateException("Transaction was never started or was already released.")
            }
        }
    }

    /**
     * Produces the store's values as a flow: the first comes from reading the state on the store's
     * own context, and the rest come from the chain built over store.h.b.
     */
    private suspend fun emitStoreData(arg: Any?): Any? {
        val collector = arg as FlowCollector<Any?>
        val store = secondArg as b3.g0_2
        val state = withContext(
            store.c.coroutineContext,
            b3.o_2(store, null, 2) as suspend CoroutineScope.() -> Any?
        ) as b3.b1_2
        // Only a b3.d_2 state emits and continues; b3.r0_2 ends the flow empty, b3.t0_2 rethrows
        // its stored exception, and b3.d1_2 is treated as an internal error.
        when (state) {
            is b3.d_2 -> collector.emit(state.b)
            is b3.d1_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            is b3.t0_2 -> throw state.b
            is b3.r0_2 -> return Unit
        }
        // The collector already has the first state when this chain is built, and the captured
        // state is passed into the chain as well.
        val updates = store.h.b as MutableStateFlow<*>
        val started = yi.t_2(b3.o_2(store, null, 0), updates)
        val limited = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.k_2(started, b3.p_2(2, null, 0), 2)
        val withInitial = yi.t_2(limited, androidx.lifecycle.ContinuationTask(state, null, 2))
        val mapped = b3.t_2(withInitial, 0)
        // emitAll suspends for as long as the chained flow produces values, so this method returns
        // only when that flow completes or the collector is cancelled.
        collector.emitAll(yi.r_2(mapped, b3.q_2(store, null)))
        return Unit
    }

    /**
     * Queues a transform for the store's consumer and suspends the caller until the message's ack
     * deferred completes; the return value is whatever ack is completed with.
     */
    private suspend fun updateStoreData(arg: Any?): Any? {
        val store = firstArg as b3.g0_2
        val ack = CompletableDeferred<Any?>()
        val currentState = store.h.x()
        // The message carries the caller's coroutine context together with the transform, the ack
        // and the state read just before sending.
        val message = b3.s0_2(
            secondArg as suspend (Any?) -> Any?,
            ack,
            currentState,
            (arg as CoroutineScope).coroutineContext
        )
        // trySend never suspends, and the counter is read only after the send, so just the call
        // that sees zero launches the consumer, and its message is already queued; e.g. three
        // quick calls see 0, 1 and 2 and only the first launches.
        val actor: ru = store.l
        // A closed send result throws its stored cause, or a normal-close exception when that
        // cause is null. A failed result fails the check.
        val sendResult = (actor.c as Channel<Any?>).trySend(message)
        if (sendResult.isClosed) {
            throw sendResult.exceptionOrNull() ?: kotlinx.coroutines.channels.ClosedSendChannelException("Channel was closed normally")
        }
        if (sendResult.isFailure) {
            throw IllegalStateException("Check failed.")
        }
        // The first pending message starts the consumer.
        if (((actor.d as app.codec.MultiWrapper).target as AtomicInteger).getAndIncrement() == 0) {
            (actor.a_5 as CoroutineScope).launch(block = v2_2(actor, null, 6) as suspend CoroutineScope.() -> Unit)
        }
        // If the consumer completes ack exceptionally, await rethrows that exception here.
        return ack.await()
    }

    /**
     * Streams the whole response body into the writer's channel; with the Long.MAX_VALUE limit the
     * copy ends only when the source is exhausted or fails.
     */
    private suspend fun copyResponseBody(arg: Any?): Any? {
        val response = secondArg as io.ktor.client.statement.HttpResponse
        try {
            (firstArg as ByteReadChannel).copyTo((arg as WriterScope).channel, Long.MAX_VALUE)
        } catch (e: CancellationException) {
            // Cancellation is passed to the response unchanged and rethrown, so the caller's
            // cancellation still propagates.
            response.cancel(e)
            throw e
        } catch (e: Throwable) {
            // Any other failure cancels the response with a CancellationException wrapping the
            // original, while the original error is rethrown to the caller.
            response.cancel(CancellationException("Receive failed", e))
            throw e
        }
        return Unit
    }

    /**
     * Cancels the request's job once input milliseconds have passed; if this coroutine is
     * cancelled first, delay throws and the job is left alone.
     */
    private suspend fun cancelOnRequestTimeout(arg: Any?): Any? {
        val request = firstArg as io.ktor.client.request.HttpRequestBuilder
        delay(input as Long)
        val url = request.url
        val urlString = url.buildString()
        val timeoutConfig = request.getCapabilityOrNull(io.ktor.client.plugins.HttpTimeoutCapability)
        // Null when the request has no timeout capability, so the exception then carries no
        // configured timeout.
        val requestTimeout = timeoutConfig?.requestTimeoutMillis
        // The exception's message becomes the job's cancellation message, and the exception itself
        // becomes the cause.
        val cause: Throwable = io.ktor.client.plugins.HttpRequestTimeoutException(urlString, requestTimeout, null)
        val logger = io.ktor.util.logging.KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
        if (logger.isTraceEnabled) {
            logger.trace("Request timeout: $url")
        }
        (secondArg as Job).cancel(cause.message!!, cause)
        return Unit
    }

    /**
     * Writes the current bid session as JSON under the key bid_session_store while holding
     * repository.m, so concurrent persists run one at a time.
     */
    private suspend fun persistBidSession(arg: Any?): Any? {
        val repository = secondArg as com.moloco.sdk.internal.bidsession.f_2
        repository.m.withLock {
            try {
                val session = com.moloco.sdk.internal.bidsession.f_2.e(repository)
                // A null session means nothing is written on this call.
                if (session != null) {
                    val json = Json.encodeToString(com.moloco.sdk.internal.bidsession.c_2.serializer(), session)
                    repository.a_5.b("bid_session_store", json)
                }
            } catch (e: CancellationException) {
                // Rethrown so cancelling the caller is not turned into a logged error; every other
                // exception is logged and the method still returns Unit.
                throw e
            } catch (e: Exception) {
                MolocoLogger.error("BidSessionRepository", "Error persisting bid session", e)
            }
        }
        return Unit
    }

    /**
     * Runs repository.b() while holding repository.p, so it never overlaps other code that holds
     * the same mutex.
     */
    private suspend fun flushIlrdEvents(arg: Any?): Any? {
        val repository = secondArg as IlrdEventsRepository
        repository.p.withLock {
            repository.b()
        }
        return Unit
    }

    /**
     * Runs secondArg through processor.g; when the result, or the raw response if g gave null, is
     * a bid response whose first bid lacks adm but has a non-blank ext.signaldata string, that
     * string is run through g instead.
     */
    private suspend fun processMediationBid(arg: Any?): Any? {
        val bidResponse = secondArg as String
        val processor = (firstArg as app.codec.MultiWrapper).target as com.moloco.sdk.internal.publisher.e1_2
        val processed = processor.g(bidResponse) as String?
        val json = processed ?: bidResponse
        var signalData: String? = null
        try {
            // optJSONArray and optJSONObject give null for missing keys or indexes, so any missing
            // level leaves signalData null; only malformed JSON reaches the catch.
            val seatBids = JSONObject(json).optJSONArray("seatbid")
            if (seatBids != null) {
                val seatBid = seatBids.optJSONObject(0)
                if (seatBid != null) {
                    val bids = seatBid.optJSONArray("bid")
                    if (bids != null) {
                        val bid = bids.optJSONObject(0)
                        // A bid that already has adm is left alone even if signaldata is present.
                        if (bid != null && !bid.has("adm")) {
                            val ext = bid.optJSONObject("ext")
                            val value = ext?.opt("signaldata")
                            val candidate = value as? String
                            // Example: {"seatbid":[{"bid":[{"ext":{"signaldata":"abc"}}]}]} sets
                            // signalData to abc; an empty, whitespace-only or non-string value is
                            // ignored.
                            if (candidate != null && !candidate.isBlank()) {
                                signalData = candidate
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Not a parsable outer bid response; the processed value is used as is.
        }
        if (signalData == null) {
            // Returns processed rather than json, so this is null whenever g returned null for the
            // original response.
            return processed
        }
        MolocoLogger.warn(
            "MediationBidProcessor",
            "Received an outer bid response from the mediation platform. Continuing ad load using ext.signaldata; the mediation adapter should pass this render data directly."
        )
        // Falls back to the raw signaldata string when g gives null for it.
        val unwrapped = processor.g(signalData) as String?
        return unwrapped ?: signalData
    }

    /**
     * Waits for two successive matches on ad.l(), calling listener.c between them, may then
     * destroy the owner's current ad, and finally calls onAdHidden; a null listener still goes
     * through both waits but gets no callbacks.
     */
    private suspend fun awaitAdHidden(arg: Any?): Any? {
        val listener = firstArg as com.moloco.sdk.internal.publisher.a_2?
        val ad: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.f_2 = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2
        val owner = secondArg as com.moloco.sdk.internal.publisher.n1_2
        val adUnitId = owner.d
        // first suspends until an element matches the predicate and throws NoSuchElementException
        // if the flow ends without one.
        ad.l().first(com.moloco.sdk.internal.publisher.v0_2(2, null, 2) as suspend (Any?) -> Boolean)
        listener?.c(createAdInfo(adUnitId), null)
        ad.l().first(com.moloco.sdk.internal.publisher.v0_2(2, null, 3) as suspend (Any?) -> Boolean)
        // runCatching swallows any failure in this block, cast errors included, so onAdHidden is
        // still called.
        runCatching {
            val current = owner.h.b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.q_2?
            if (current != null) {
                val destroyed = current.k()
                // owner.b runs only when the current ad's k() flow exists and its value is true.
                if (destroyed != null && (destroyed as StateFlow<*>).value as Boolean) {
                    owner.b(com.moloco.sdk.internal.publisher.i1_2.SYSTEM_DESTROY)
                }
            }
        }
        listener?.onAdHidden(createAdInfo(adUnitId))
        return Unit
    }

    /**
     * Returns null for a null firstArg; otherwise asks source.c to resolve it and keeps the
     * original value when that throws any Exception.
     */
    private suspend fun resolveAdData(arg: Any?): Any? {
        val current = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w0_2? ?: return null
        val source = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.b_2
        return try {
            val resolver = source.c
            // A missing source.b or source.b.d passes null as the second argument instead of
            // failing.
            resolver.h(current, source.b?.d?.b) as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w0_2
        } catch (e: Exception) {
            current
        }
    }

    /**
     * Starts four child coroutines in the caller's scope, one per n_2 index 0 to 3, then collects
     * renderer.f.d with collectLatest, which cancels the running action as soon as a newer value
     * arrives.
     */
    private suspend fun observeAdEvents(arg: Any?): Any? {
        val scope = arg as CoroutineScope
        val renderer = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o_2
        val params = secondArg as jc.d2_2
        // The list is passed into every action built for collectLatest; the jobs are children of
        // the caller's scope, so cancelling that scope ends them too.
        val jobs = listOf(
            scope.launch(block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n_2(renderer, params, null, 0) as suspend CoroutineScope.() -> Unit),
            scope.launch(block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n_2(renderer, params, null, 1) as suspend CoroutineScope.() -> Unit),
            scope.launch(block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n_2(renderer, params, null, 2) as suspend CoroutineScope.() -> Unit),
            scope.launch(block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.n_2(renderer, params, null, 3) as suspend CoroutineScope.() -> Unit)
        )
        (renderer.f.d as Flow<Any?>).collectLatest(androidx.lifecycle.ContinuationTask(jobs, renderer, null, 11) as suspend (Any?) -> Unit)
        return Unit
    }

    /**
     * Acts on the state held in state.g.g: an error state is reported, a loaded state is shown on
     * the main thread unless its media file is gone, and any other state returns null.
     */
    private suspend fun handleMissingVastFile(arg: Any?): Any? {
        val repo = firstArg as com.moloco.sdk.internal.publisher.k1_2
        val state = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t_2
        val showing = state.h
        val metrics = state.d
        val activity = state.a
        val localState = state.g
        val showState = localState.g
        // The stored error is reported through repo.b and nothing is shown.
        if (showState is com.moloco.sdk.internal.s0_2) {
            val error = (showState.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2)
            repo.b(error)
            return Unit
        } else if (showState is com.moloco.sdk.internal.t0_2) {
            val renderResult = showState.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2
            // When the media file is gone, this branch gathers storage, cache location and
            // download diagnostics, logs and records them, and reports the file-not-exists error
            // instead of showing.
            if (!renderResult.a.b.exists()) {
                MolocoLogger.info("VastFullscreenAdImpl", "VAST ad media file does not exist")
                val mediaFile = renderResult.a.b
                val cacheDir = activity.cacheDir
                var storageMetrics: com.moloco.sdk.internal.utils.StorageInfo? = null
                try {
                    // StatFs is taken on the cache directory's parent when there is one; any
                    // failure, such as an invalid path, leaves the storage bucket null.
                    val path = cacheDir.parent ?: cacheDir.absolutePath
                    val stat = StatFs(path)
                    val free = stat.availableBytes
                    val total = stat.totalBytes
                    storageMetrics = com.moloco.sdk.internal.utils.StorageInfo(free, total)
                } catch (e: Exception) {
                    storageMetrics = null
                }
                var bucket: String? = null
                if (storageMetrics == null) {
                    bucket = null
                } else {
                    // Example: total 100 and available 30 give (100 - 30) * 100 / 100 = 70, so
                    // medium; below 50 is low and 75 or more is high. A non-positive total gives
                    // no bucket.
                    val percentUsed = if (storageMetrics.totalBytes <= 0L) null else ((storageMetrics.totalBytes - storageMetrics.availableBytes) * 100 / storageMetrics.totalBytes).toInt()
                    val usedBucket = if (percentUsed == null) null else when {
                        percentUsed < 50 -> "low"
                        percentUsed < 75 -> "medium"
                        else -> "high"
                    }
                    bucket = usedBucket
                }
                val externalCacheDir = activity.externalCacheDir
                val path = mediaFile.absolutePath
                // The external cache is checked first by path prefix; a file under neither cache
                // directory gets no location, and that attribute is left out of the event.
                val location = if (externalCacheDir != null && path.startsWith(externalCacheDir.absolutePath)) "external" else if (path.startsWith(activity.cacheDir.absolutePath)) "internal" else null
                val parentDir = mediaFile.parentFile
                val parentExists = parentDir != null && parentDir.exists()
                // Re-reads localState.g instead of reusing showState, so tracking is null unless
                // that value is still a loaded state.
                val currentState = localState.g
                val vastResult: com.moloco.sdk.internal.t0_2? = currentState as? com.moloco.sdk.internal.t0_2
                val tracking = vastResult?.a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2?
                val downloadBucketValue = if (tracking == null) null else {
                    val ctx = localState.c
                    val fileProgress = ctx.c.a(tracking.a.d)
                    // A complete state counts as fully downloaded. An in-progress state uses downloaded * 100 / total,
                    // and a non-positive total gives null. A failure state gives no percentage.
                    val percentage = when (fileProgress) {
                        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete -> 100
                        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress ->
                            if (fileProgress.progress.totalBytes <= 0L) null else (fileProgress.progress.bytesDownloaded * 100 / fileProgress.progress.totalBytes).toInt()
                        is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamFailure -> null
                        else -> {
                            // This return leaves the whole method with null, so nothing is logged,
                            // recorded or reported for an unrecognised progress state.
                            io.bidmachine.core.j_2.b()
                            return null
                        }
                    }
                    // Example: 40 of 100 bytes gives 40, so 34-66; 33 stays in 0-33, 99 in 67-99,
                    // and 100 percent, complete or not, maps to 100.
                    val downloadBucket = if (percentage == null) null else when {
                        percentage <= 33 -> "0-33"
                        percentage <= 66 -> "34-66"
                        percentage < 100 -> "67-99"
                        else -> "100"
                    }
                    downloadBucket
                }
                val showBucket = bucket
                val sb = StringBuilder()
                // trimIndent at the log call strips the shared indentation and the first and last
                // blank lines, leaving one attribute per line.
                sb.append("\n                    ACM Event: vast_show_file_not_exists\n                    - storage_bucket_at_show: ")
                sb.append(showBucket)
                sb.append("\n                    - storage_bucket_at_load: ")
                sb.append(localState.l)
                sb.append("\n                    - download_bucket_at_show: ")
                sb.append(downloadBucketValue)
                sb.append("\n                    - cache_location_type: ")
                sb.append(location)
                sb.append("\n                    - cache_dir_exists: ")
                sb.append(parentExists)
                sb.append("\n                ")
                MolocoLogger.info("VastFullscreenAdImpl", sb.toString().trimIndent())
                // localState.k goes to metrics.b only when it is non-null.
                localState.k?.let { sdkEvent ->
                    metrics.b(sdkEvent)
                }
                // Only cache_dir_exists is set unconditionally; each other attribute is added only
                // when its value is non-null.
                val event = com.moloco.sdk.acm.MetricEvent("vast_show_file_not_exists")
                event.a("cache_dir_exists", parentExists.toString())
                if (showBucket != null) {
                    event.a("storage_bucket_at_show", showBucket)
                }
                localState.l?.let { lvl ->
                    event.a("storage_bucket_at_load", lvl)
                }
                if (downloadBucketValue != null) {
                    event.a("download_bucket_at_show", downloadBucketValue)
                }
                if (location != null) {
                    event.a("cache_location_type", location)
                }
                metrics.a(event)
                // The error is reported after the metric is recorded, and the method returns
                // without showing the ad.
                repo.b(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.l_2.VAST_AD_EXOPLAYER_SET_MEDIA_FILE_NOT_EXISTS_ERROR)
                return Unit
            }
            try {
                // The VastActivity static fields are assigned before the main-thread block starts,
                // so that block runs with this ad's creative, the object built around state's
                // onClose, and the recorder.
                val onCloseCallback = com.moloco.sdk.internal.error.crash.delivery.d_2(0, state, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t_2::class.java, "onClose", "onClose()V", 0, 11)
                val creative = state.c
                val adUnitId = state.b.f
                val recorder = state.d
                val showListener = com.moloco.sdk.internal.publisher.g_2(1, state, repo)
                VastActivity.k = creative
                VastActivity.i = onCloseCallback
                VastActivity.l = recorder
                val dispatchInput = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u0_2(renderResult, secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s_2,
                    showListener, activity,
                    adUnitId, null, 2)
                // withContext suspends until the main-thread block finishes, so the finally below
                // runs only after the show attempt returns or throws.
                withContext(Dispatchers.Main, dispatchInput as suspend CoroutineScope.() -> Any?)
            } finally {
                // Resets the showing flag whether the show returned, threw or was cancelled.
                showing.value = false
            }
        } else {
            // Any state other than the two above calls io.bidmachine.core.j_2.b() and returns
            // null.
            io.bidmachine.core.j_2.b()
            return null
        }
        return Unit
    }

    /**
     * Polls the view every 500 ms and emits true only when it is shown and getGlobalVisibleRect
     * finds some visible part; the loop ends only through cancellation or a collector failure.
     */
    private suspend fun emitViewVisibility(arg: Any?): Any? {
        val collector = arg as FlowCollector<Boolean>
        val view = secondArg as View
        val rect = Rect(0, 0, 0, 0)
        while (true) {
            // The same value is emitted on every tick, so repeated values reach the collector
            // unless it drops duplicates; the reused Rect's contents are never read.
            collector.emit(view.isShown && view.getGlobalVisibleRect(rect))
            delay(500L)
        }
    }

    /**
     * Must run inside a producer: the invocation argument is cast to ProducerScope and handed,
     * with the view and listener, to the action built below.
     */
    private suspend fun collectViewEvents(arg: Any?): Any? {
        val view = firstArg as View
        // The events flow comes from y_2 over the view, passes through io.bidmachine.j2_2.p, and
        // is collected with collectLatest, which cancels the previous action when a newer value
        // arrives.
        val events = io.bidmachine.j2_2.p(kotlinx.coroutines.flow.flow(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.y_2(view, null, 0) as suspend FlowCollector<Any?>.() -> Unit))
        val listener = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.x_2
        val action = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.w_2(view, arg as kotlinx.coroutines.channels.ProducerScope<Any?>, listener, null)
        (events as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)
        return Unit
    }

    /**
     * Emits the command into the bridge's shared flow and then tells the page that the native call
     * finished.
     */
    private suspend fun forwardMraidCommand(arg: Any?): Any? {
        val bridge = secondArg as app.core.MraidBridgeController
        val command = (firstArg as com.moloco.sdk.internal.t0_2).a as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.w_2
        (bridge.pollConfig as MutableSharedFlow<Any?>).emit(command)
        // The JS call runs only after emit returns, which may suspend while the shared flow has no
        // buffer room; JSONObject.quote wraps command.a in escaped double quotes, so close gives
        // mraidbridge.nativeCallComplete("close").
        bridge.evaluateJs("mraidbridge.nativeCallComplete(" + JSONObject.quote(command.a) + ")")
        return Unit
    }

    /**
     * Passes firstArg as the url and secondArg as the form, together with state.c and state.j, to
     * state.b as a d0 service.
     */
    private suspend fun sendRenderRequest(arg: Any?): Any? {
        val state = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.d_2
        val service = state.b
        val url = firstArg as String
        val form = secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model.a_2
        val assets = state.c
        val dispatchers = state.j
        (service as com.moloco.sdk.internal.services.d0).a(url, form, assets, dispatchers)
        return Unit
    }

    /**
     * Collects renderer.a_5.d with a t0_2 callback built from firstArg and secondArg; any
     * Exception, CancellationException included since it extends IllegalStateException, ends
     * collection with an info log and a Unit result.
     */
    private suspend fun collectPlaylistEvents(arg: Any?): Any? {
        try {
            val renderer = input as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.n_2
            val events = renderer.a_5.d
            val callback = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.t0_2(renderer, firstArg as ca.s_2,
                secondArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.c_2, 1)
            events.collect(callback)
        } catch (e: Exception) {
            MolocoLogger.info("TemplateWebView", "Error collecting playlist item displaying events", e)
        }
        return Unit
    }

    /**
     * Calls a() on input and then removes secondArg from source.f; the finally keeps the removal
     * even when a() throws or the coroutine is cancelled.
     */
    private suspend fun removeViewListener(arg: Any?): Any? {
        val listener = secondArg as v.i
        val source = firstArg as e0.b_2
        val set = source.f
        try {
            val anim = input as e0.i
            anim.a()
        } finally {
            set.remove(listener)
        }
        return Unit
    }

    /**
     * Collects firstArg's a flow with an e_2 collector built from secondArg and the caller's
     * scope, and returns when that flow completes.
     */
    private suspend fun collectVastRender(arg: Any?): Any? {
        val scope = arg as CoroutineScope
        val flow = (firstArg as v.g_2).a
        val collector = secondArg as r1
        val collectorProvider = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.e_2(3, collector, scope)
        flow.collect(collectorProvider)
        return Unit
    }

    /**
     * Invokes firstArg with the caller's scope and secondArg, discarding its result.
     */
    private suspend fun invokeStateAction(arg: Any?): Any? {
        val state = arg as CoroutineScope
        val action = firstArg as f0.o1_2
        val middleware = secondArg as f0.z0_2
        action.invoke(state, middleware)
        return Unit
    }

    /**
     * Wraps the caller's coroutine context and secondArg in an f0.i1_2 and invokes the nested k1_2
     * with it; that is the type collectInContext casts its argument to, so a variant-23 instance
     * fits here.
     */
    private suspend fun invokeWithRetry(arg: Any?): Any? {
        val handler = firstArg as k1_2
        val middleware = secondArg as f0.b1_2
        val scope = arg as CoroutineScope
        val interceptedScope = f0.i1_2(middleware, scope.coroutineContext)
        handler.invoke(interceptedScope)
        return Unit
    }

    /**
     * Same steps as invokeWithRetry, with a u0_2 as the nested block instead of a k1_2.
     */
    private suspend fun invokeWithinContext(arg: Any?): Any? {
        val helper = firstArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u0_2
        val middleware = secondArg as f0.b1_2
        val scope = arg as CoroutineScope
        val interceptedScope = f0.i1_2(middleware, scope.coroutineContext)
        helper.invoke(interceptedScope)
        return Unit
    }

    /**
     * With EmptyCoroutineContext in firstArg the flow is collected right here; any other context,
     * e.g. Dispatchers.IO, makes withContext switch to it before collecting.
     */
    private suspend fun collectInContext(arg: Any?): Any? {
        val scope = arg as f0.i1_2
        val tracker = secondArg as Flow<Any?>
        val dispatcher = firstArg as CoroutineContext
        if (dispatcher == EmptyCoroutineContext) {
            val collector = f0.z1_2(scope, 0)
            tracker.collect(collector)
        } else {
            val runner = f0.a2_2(tracker, scope, null, 0)
            withContext(dispatcher, runner as suspend CoroutineScope.() -> Any?)
        }
        return Unit
    }

    /**
     * The block gets firstArg as its only argument; its result and the invocation argument are
     * both discarded.
     */
    private suspend fun invokeWithReceiver(arg: Any?): Any? {
        val helper = firstArg as g1.y_2
        val block = secondArg as suspend (g1.y_2) -> Any?
        block.invoke(helper)
        return Unit
    }

    /**
     * Same body as invokeWithReceiver; the g1.y_2 constructor selects this variant.
     */
    private suspend fun invokeWithScope(arg: Any?): Any? {
        val helper = firstArg as g1.y_2
        val block = secondArg as suspend (g1.y_2) -> Any?
        block.invoke(helper)
        return Unit
    }

    /**
     * Fetches the media through repository.d(mediaRef); on success passes the file and secondArg
     * to the cache held in repository.d when it is set and returns the file's Uri, otherwise a
     * failed Result.
     */
    private suspend fun loadMediaUri(arg: Any?): Any? {
        val repository = input as io.bidmachine.rendering.internal.repository.o_2
        val mediaRef = firstArg as io.bidmachine.rendering.model.b1_2
        val response = repository.d(mediaRef)
        val file = response.getOrNull()
        val result = if (file != null) {
            (repository.d.value as io.bidmachine.util.cache.n_2?)?.g(file, secondArg)
            Result.success(Uri.fromFile(file))
        } else {
            val throwable = response.exceptionOrNull()
            // A failed response with no exception still gives a failure, carrying
            // Exception("Unknown error").
            val error = if (throwable == null) Exception("Unknown error") else throwable
            Result.failure(error)
        }
        return result
    }

    /**
     * Looks up the urls in the cache and returns that Result unchanged; for a found file, the
     * outcome of o1_2.x decides whether p_2.b runs inline or a RendererSuspendLambda runs on the
     * context from value.a.a().
     */
    private suspend fun resolveCachedFile(arg: Any?): Any? {
        val cache = firstArg as io.bidmachine.util.cache.n_2
        val urls = secondArg as List<String>
        val result = cache.a(urls)
        val file = result.getOrNull()
        if (file != null) {
            val cached = androidx.datastore.preferences.protobuf.o1_2.x(file)
            val holder = cache.h
            if (!cached) {
                (holder.value as io.bidmachine.util.cache.p_2).b(file)
            } else {
                val value = holder.value as io.bidmachine.util.cache.p_2
                val block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererSuspendLambda(value, file, null, 20)
                // withContext waits for the block, so the Result is returned only after it
                // finishes.
                withContext(value.a.a(), block as suspend CoroutineScope.() -> Any?)
            }
        }
        return result
    }

    /**
     * Chooses a content type for a finished download and writes it into the cache record for the
     * downloaded file; a download with no record leaves the cache untouched.
     */
    private suspend fun updateMediaContentType(arg: Any?): Any? {
        val holder = (firstArg as io.bidmachine.util.cache.n_2).h
        val entry = secondArg as io.bidmachine.util.cache.e_2
        var contentType = entry.c
        val download = arg as io.bidmachine.util.download.b_2
        val meta = (holder.value as io.bidmachine.util.cache.p_2).c(download.b) as io.bidmachine.util.cache.o_2?
            ?: return Unit
        val metaType = meta.b
        // The category is the text before the first slash, or null without a slash; e.g. video/mp4
        // gives video and plain gives null.
        val mimeCategory = metaType?.let { type -> type.indexOf('/').let { idx -> if (idx == -1) null else type.substring(0, idx) } }
        // Checks in order: a video or image record type is taken, then a video or image type
        // already on the entry is kept, and only then are the file's bytes inspected. Example:
        // record text/html with entry video/mp4 keeps video/mp4.
        if (mimeCategory == "video") {
            contentType = metaType
        } else {
            val mimeCategory = metaType?.let { type -> type.indexOf('/').let { idx -> if (idx == -1) null else type.substring(0, idx) } }
            if (mimeCategory == "image") {
                contentType = metaType
            } else {
                val contentTypeCategory = contentType?.let { type -> type.indexOf('/').let { idx -> if (idx == -1) null else type.substring(0, idx) } }
                if (contentTypeCategory != "video") {
                    val mimeCategory = contentType?.let { type -> type.indexOf('/').let { idx -> if (idx == -1) null else type.substring(0, idx) } }
                    if (mimeCategory != "image") {
                        // Neither type is a video or an image: detect the type from the file's leading bytes.
                        val header = ByteArray(16)
                        // Stays -1 when the file cannot be opened or read, and read also returns
                        // -1 for an empty file.
                        var headerRead = -1
                        try {
                            val stream = FileInputStream(download.b)
                            headerRead = stream.use { it.read(header) }
                        } catch (e: Exception) {
                            headerRead = -1
                        }
                        // Default when fewer than 4 bytes were read or no branch below matches.
                        contentType = "application/octet-stream"
                        if (headerRead >= 4) {
                            // A short read is trimmed so r_2.w and r_2.v see only the bytes
                            // actually read.
                            val magic = if (headerRead < 16) Arrays.copyOf(header, headerRead) else header
                            // The first matching branch wins; webp and avi share the same first
                            // r_2.w test and are told apart only by their r_2.v checks.
                            if (r_2.w(magic, 255, 216, 255)) {
                                contentType = "image/jpeg"
                            } else if (r_2.w(magic, 137, 80, 78, 71)) {
                                contentType = "image/png"
                            } else if (r_2.w(magic, 71, 73, 70)) {
                                contentType = "image/gif"
                            } else if (r_2.w(magic, 82, 73, 70, 70) && r_2.v(magic, 87, 69, 66, 80)) {
                                contentType = "image/webp"
                            } else if (r_2.w(magic, 0, 0, 0, 24, 102, 116, 121, 112, 109, 112, 52) || r_2.w(magic, 0, 0, 0, 32, 102, 116, 121, 112, 109, 112, 52)) {
                                contentType = "video/mp4"
                            } else if (r_2.w(magic, 26, 69, 223, 163)) {
                                contentType = "video/webm"
                            } else if (r_2.w(magic, 82, 73, 70, 70) && r_2.v(magic, 65, 86, 73, 32)) {
                                contentType = "video/avi"
                            } else if (r_2.w(magic, 73, 68, 51) || r_2.w(magic, 255, 251) || r_2.w(magic, 255, 243)) {
                                contentType = "audio/mpeg"
                            } else if (r_2.w(magic, 37, 80, 68, 70)) {
                                contentType = "application/pdf"
                            } else if (r_2.w(magic, 80, 75, 3, 4) || r_2.w(magic, 80, 75, 5, 6) || r_2.w(magic, 80, 75, 7, 8)) {
                                contentType = "application/zip"
                            }
                        }
                    }
                }
            }
        }
        // The record rebuilt from meta with the chosen type, entry.b and download.a is written
        // back through p_2.e.
        val updated = io.bidmachine.util.cache.o_2.a(meta, contentType, 0L, entry.b, download.a, null, 205)
        (holder.value as io.bidmachine.util.cache.p_2).e(updated)
        return Unit
    }

    /**
     * Returns a Result with a cached or downloaded file for one of the urls: an existing non-empty
     * file wins, then a download already running for any url, and only then is a new download
     * started for the url picked by the entry lookup.
     */
    private suspend fun invokeWithArgs(arg: Any?): Any? {
        val urls = firstArg as List<String>
        val cache = secondArg as io.bidmachine.util.cache.n_2
        // An empty list fails at once with "Url list is empty".
        if (urls.isEmpty()) {
            return Result.failure<File>(Exception("Url list is empty"))
        }
        val config = cache.g
        // A non-empty file already cached for one of the urls wins.
        val cached = urls.asSequence()
            .map(z_2(cache, 13) as (String) -> Pair<*, File>)
            .firstOrNull { it.second.exists() && it.second.length() > 0L }
        // The sequence is lazy, so urls after the first hit are never mapped; a file that exists
        // but is empty does not count.
        if (cached != null) {
            cache.e.c("MediaFileCacheManager", io.bidmachine.rendering.internal.repository.m_2(cached, 7))
            return Result.success(cached.second)
        }
        // Else join a download that is already running for one of the urls.
        var download: io.bidmachine.util.download.c_2? = null
        for (url in urls) {
            // Urls for which cache.f gives no file are skipped.
            val file = cache.f(url) ?: continue
            val manager = cache.b
            // The map is read under manager.h, the same lock the insert below holds.
            synchronized(manager.h) {
                val downloads = manager.i as LinkedHashMap<*, *>
                download = downloads[io.bidmachine.util.download.e_2(url, file.path)] as io.bidmachine.util.download.c_2?
            }
            if (download != null) {
                break
            }
        }
        val pending = download
        if (pending != null) {
            // Joins the running download with null as the second argument, unlike the new-download
            // path, which passes a variant-28 instance.
            return cache.c(pending, null)
        }
        val cacheConfig = cache.g
        // When cacheConfig.a.b is set, a log entry is written and cache.d runs with the config
        // before an entry is chosen.
        if (cacheConfig.a.b) {
            cache.e.c("MediaFileCacheManager", io.bidmachine.util.cache.h_2.k)
            cache.d(cacheConfig)
        }
        // The entry is computed on the context from cache.d.a(); its url decides which file is
        // created.
        val entry = withContext(
            cache.d.a(),
            com.moloco.sdk.acm.eventprocessing.d_2(cache, config, urls, null) as suspend CoroutineScope.() -> Any?
        ) as io.bidmachine.util.cache.e_2
        val url = entry.a
        val file = cache.f(url)
        file?.parentFile?.mkdirs()
        // A null file ends in a failure that names the url.
        if (file == null) {
            return Result.failure<File>(Exception("Can't create file for media file by url ($url)"))
        }
        val manager = cache.b
        val timeout = ti.d_2(config.b.b)
        // The map is checked again under the lock because another call may have started the same
        // url and path since the lookup above; that download is then reused and only a log line is
        // written.
        val task = synchronized(manager.h) {
            val key = io.bidmachine.util.download.e_2(url, file.path)
            val downloads = manager.i as LinkedHashMap<Any?, Any?>
            var started = downloads[key] as io.bidmachine.util.download.c_2?
            if (started != null) {
                (manager.d as io.bidmachine.util.log.b_2).c("DownloadManager", io.bidmachine.rendering.internal.event.k_2(url, 5))
            } else {
                // async runs in manager.f's scope, not the caller's, so cancelling this caller
                // does not cancel the download itself.
                val job = ((manager.f as Lazy<*>).value as CoroutineScope).async(
                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.u0_2(manager, url, file, timeout, key, null, 6) as suspend CoroutineScope.() -> Any?
                )
                started = io.bidmachine.util.download.c_2(url, job)
                // Stored under the url and path key so later calls find it in the lookup above.
                downloads[key] = started
            }
            started
        }
        // The variant-28 instance captures the cache and the entry; when cache.c invokes it, the
        // argument must be a download.b_2, which updateMediaContentType casts to.
        return cache.c(task, k1_2(cache, entry, 28))
    }
}
