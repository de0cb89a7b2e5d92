/*
 * Bridges an ad web view and a media pipeline through one class whose constructors fill the same
 * untyped fields with different objects, so each method casts those fields to what its own
 * constructor stored. The scope constructor builds a web view that receives screen geometry and
 * error events through evaluateJs. The processor constructor drives a repeating poll on a
 * single-thread scheduler, with a Mutex serialising start, restart and stop. The extractor
 * constructor backs createMediaSource, which caches one factory and one prepared source per
 * content type.
 */
package app.core

import android.content.Context
import android.graphics.Rect
import androidx.media3.common.util.Assertions
import callbacks.BridgeCallback
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p_2
import datasource.DataSourceProvider
import errors.Failures
import extractor.ExtractorFactory
import java.util.HashMap
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import media.TrackableMediaSourceFactory
import org.json.JSONObject
import screen.ClickContext
import settings.SourceSettings
import transfer.TransferObserver

// Each constructor below stores its own kind of values in these shared fields.
class MraidBridgeController : p_2 {

    @JvmField
    val host: Any?

    @JvmField
    val pollConfig: Any?

    @JvmField
    var webView: Any? = null

    @JvmField
    var pollTask: Any? = null

    @JvmField
    var stopped: Boolean = false

    @JvmField
    var executor: Any? = null

    @JvmField
    var mutex: Any? = null

    /**
     * Puts the same bridge view in webView and pollTask and the same shared flow in pollConfig and
     * executor; host becomes the scope with its dispatcher replaced by Dispatchers.Main.
     */
    constructor(context: Context, scope: CoroutineScope, stopped: Boolean) {
        this.stopped = stopped
        host = scope + Dispatchers.Main
        pollConfig = MutableSharedFlow<Any?>()
        executor = pollConfig
        val bridgeView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f0_2(
            context, BridgeCallback(this, 28)
        )
        webView = bridgeView
        pollTask = bridgeView
        mutex = bridgeView.unrecoverableError
    }

    /**
     * The executor is a single scheduler thread and mutex is the lock the suspending polling
     * methods take before touching pollTask or stopped; stopped keeps its false default, so
     * polling can start.
     */
    constructor(
        processor: com.moloco.sdk.acm.eventprocessing.c_2,
        config: com.moloco.sdk.acm.l_2,
        scope: CoroutineScope
    ) {
        val service: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
        host = processor
        pollConfig = config
        executor = service
        webView = scope
        mutex = Mutex()
    }

    constructor(context: Context) {
        host = context
        pollConfig = io.bidmachine.media3.exoplayer.audio.b_2.c
        webView = io.bidmachine.media3.exoplayer.audio.s_2.a
        pollTask = io.bidmachine.media3.exoplayer.audio.s_2.b
    }

    /**
     * Starts with empty caches of factories and sources keyed by content type; stopped = true is
     * later passed to setEnabled on each new source.
     */
    constructor(extractorFactory: ExtractorFactory, settings: SourceSettings) {
        host = extractorFactory
        pollTask = settings
        pollConfig = HashMap<Int, TrackableMediaSourceFactory>()
        executor = HashMap<Int, TrackableMediaSource>()
        stopped = true
    }

    // Stop polling
    suspend fun stopPolling() {
        (mutex as Mutex).withLock {
            // Once set, schedulePolling becomes a no-op, and nothing in this class sets it back to
            // false.
            stopped = true
            (pollTask as ScheduledFuture<*>?)?.cancel(false)
            // cancel(false) lets a poll already running finish; clearing the reference leaves no
            // stale future behind.
            pollTask = null
        }
    }

    // Restart polling
    suspend fun restartPolling() {
        (mutex as Mutex).withLock {
            (pollTask as ScheduledFuture<*>?)?.cancel(false)
            // The cancelled future stays in pollTask and passes the isCancelled check, so
            // schedulePolling replaces it; after stopPolling nothing is scheduled because stopped
            // is still true.
            schedulePolling()
        }
    }

    // Await and start polling
    suspend fun awaitAndStartPolling() {
        (mutex as Mutex).withLock {
            schedulePolling()
        }
    }

    /**
     * Schedules only when not stopped and no live future exists, so repeated calls never stack a
     * second task.
     */
    fun schedulePolling() {
        if (!stopped) {
            val task = pollTask as ScheduledFuture<*>?
            if (task == null || task.isCancelled) {
                val service = executor as ScheduledExecutorService
                val command = com.google.android.exoplayer2.offline.q_2(this, 27)
                // With c = 30 the first run comes 30 seconds after scheduling and each later run
                // 30 seconds after the previous one ends, since scheduleWithFixedDelay measures
                // from completion.
                val delay = (pollConfig as com.moloco.sdk.acm.l_2).c
                pollTask = service.scheduleWithFixedDelay(command, delay, delay, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * Sends all four rectangles in one script, then a size-change event with only the current
     * position's size; a position of left 0, top 50, right 320, bottom 530 sends 320,480.
     */
    fun updateScreenState(stateSnapshot: ClickContext) {
        val screenSize = stateSnapshot.screenSize as Rect
        val maxSize = stateSnapshot.maxSize as Rect
        val currentPosition = stateSnapshot.currentPosition as Rect
        val defaultPosition = stateSnapshot.defaultPosition as Rect

        evaluateJs(
            """
                mraidbridge.setScreenSize(${sizeToString(screenSize)});
                mraidbridge.setMaxSize(${sizeToString(maxSize)});
                mraidbridge.setCurrentPosition(${rectToString(currentPosition)});
                mraidbridge.setDefaultPosition(${rectToString(defaultPosition)})
            """
        )
        evaluateJs("mraidbridge.notifySizeChangeEvent(${sizeToString(currentPosition)})")
    }

    /**
     * Needs webView to hold the bridge view from the scope constructor; with any other constructor
     * the cast throws.
     */
    override fun destroy() {
        (webView as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f0_2).destroy()
    }

    fun notifyError(err: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.w_2, action: String) {
        // JSONObject.quote wraps each text in double quotes and escapes quotes and backslashes, so
        // both arrive as JavaScript string literals.
        evaluateJs("mraidbridge.notifyErrorEvent(${JSONObject.quote(err.a)}, ${JSONObject.quote(action)})")
    }

    /**
     * Loading the script as a javascript: URL runs it in the bridge view's current page.
     */
    fun evaluateJs(script: String) {
        (webView as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.f0_2)
            .loadUrl("javascript:$script")
    }

    companion object {
        @JvmStatic
        fun rectToString(r: Rect): String {
            // Rect(10, 20, 110, 70) gives 10,20,100,50; sizeToString drops the origin and gives
            // 100,50.
            return "${r.left},${r.top},${r.width()},${r.height()}"
        }

        @JvmStatic
        fun sizeToString(r: Rect): String {
            return "${r.width()},${r.height()}"
        }
    }

    /**
     * Returns the cached source for a type or builds one, wiring the optional observer from mutex
     * and settings from pollTask, enabling it with stopped and preparing it. Factories load
     * classes by name, so a missing streaming module raises ClassNotFoundException.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(ClassNotFoundException::class)
    fun createMediaSource(contentType: Int): TrackableMediaSource {
        val createdSources = executor as HashMap<Int, TrackableMediaSource>
        val trackable =
            createdSources.get(contentType)
        if (trackable != null) {
            return trackable
        }
        val mediaSourceFactories = pollConfig as HashMap<Int, TrackableMediaSourceFactory>
        var mediaSourceFactory =
            mediaSourceFactories.get(contentType)
        if (mediaSourceFactory == null) {
            // Any uncached factory, even type 3 which never uses it, needs webView set to a
            // DataSourceProvider first; checkNotNull throws on null.
            val dataSourceFactory: DataSourceProvider =
                Assertions.checkNotNull(webView as DataSourceProvider?)
            when (contentType) {
                0 -> {
                    mediaSourceFactory =
                        SourceFactoryLoader(
                            Class.forName("androidx.media3.exoplayer.dash.DashMediaSource\$Factory")
                                .asSubclass(TrackableMediaSource::class.java),
                            dataSourceFactory,
                            0
                        )
                    mediaSourceFactories[contentType] = mediaSourceFactory
                }

                1 -> {
                    mediaSourceFactory =
                        SourceFactoryLoader(
                            Class.forName("androidx.media3.exoplayer.smoothstreaming.SsMediaSource\$Factory")
                                .asSubclass(TrackableMediaSource::class.java),
                            dataSourceFactory,
                            1
                        )
                    mediaSourceFactories[contentType] = mediaSourceFactory
                }

                2 -> {
                    mediaSourceFactory =
                        SourceFactoryLoader(
                            Class.forName("androidx.media3.exoplayer.hls.HlsMediaSource\$Factory")
                                .asSubclass(TrackableMediaSource::class.java),
                            dataSourceFactory,
                            2
                        )
                    mediaSourceFactories[contentType] = mediaSourceFactory
                }

                3 -> {
                    mediaSourceFactory =
                        PlainFactoryLoader(
                            Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory").asSubclass(
                                TrackableMediaSource::class.java
                            ),
                            0
                        )
                    mediaSourceFactories[contentType] = mediaSourceFactory
                }

                4 -> {
                    mediaSourceFactory =
                        androidx.media3.common.k_2(8, this, dataSourceFactory)
                    mediaSourceFactories[contentType] = mediaSourceFactory
                }

                else -> {
                    // A contentType outside 0 to 4, such as 7, goes to Failures.fail with a
                    // message built from that number.
                    Failures.fail(io.bidmachine.rendering.model.t0_2.h(contentType, "Unrecognized contentType: "))
                }
            }
        }
        val mediaSource: TrackableMediaSource = mediaSourceFactory!!.get()
        val transferListener = mutex as TransferObserver?
        if (transferListener != null) {
            mediaSource.setTransferObserver(transferListener)
        }
        mediaSource.setSettings(pollTask as SourceSettings?)
        mediaSource.setEnabled(stopped)
        mediaSource.prepare()
        // Caching after prepare means later calls for this type return this instance without
        // preparing again.
        createdSources.put(contentType, mediaSource)
        return mediaSource
    }
}
