/*
 * Groups static helpers for unrelated jobs in the companion of an abstract decoder. The jobs cover
 * HTTP header and timeout handling, Compose vector painting and layout-constraint packing, VAST ad
 * assembly, JavaScript bridge calls, WAV header parsing, reflection and unsigned number
 * conversion. The helpers hold no state apart from the public mutable settings, and they call one
 * another only in short chains: packSizeConstraints into packConstraints into
 * sizeToConstraintBits, getViewBoundsOnScreen into findAncestorView, validateArgs into
 * sendInternalError, getFieldChain into getFieldValue, rememberVectorImagePainter into
 * drawGroupNodes, and repeatGestureBlock into awaitPointersReleased. The decoder forwards each
 * element-level read to the single-value read of the same type. Subclasses must supply the byte,
 * int, long and short reads, and the other untyped reads throw unless overridden.
 */
package android.support.v4.media.session

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PorterDuffColorFilter
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.core.graphics.Insets
import com.google.android.gms.internal.ads.ms
import com.google.android.gms.internal.ads.ru
import com.google.android.gms.internal.ads.v7
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.t_2
import com.google.android.gms.internal.measurement.z3_2
import com.google.android.gms.internal.play_billing.f3_2
import com.google.android.gms.internal.play_billing.s5_2
import com.google.android.gms.internal.play_billing.t5_2
import com.google.android.gms.tasks.Task
import com.ironsource.yi_2
import com.moloco.sdk.internal.error.crash.data.network.g_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ClickListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstall
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.u_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.v_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.k_2
import common.Utils
import components.Component
import components.Dependency
import components.InstanceFactory
import composables.VectorNodes
import content.ContentType
import content.HttpMessage
import descriptors.ElementDescriptor
import encoding.CompositeDecoder
import engine.EngineKeys
import errors.Failures
import exif.ExifReader
import factories.LibraryInfoFactory
import geometry.SizeValue
import graphics.BlendFilterFactory
import graphics.BlendMode
import graphics.ColorFunctions
import graphics.ColorValue
import graphics.TintFilter
import io.bidmachine.iab.mraid.h0_2
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URI
import java.nio.charset.Charset
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import layout.InsetValues
import network.ConnectTimeoutException
import outline.Messages
import parsing.ContentTypeParser
import pointer.PointerChange
import pointer.PointerEventPass
import pointer.PointerEventScope
import pointer.PointerEventScopeImpl
import pointer.PointerInputScope
import pointer.PointerInputScopeImpl
import request.RequestBuilder
import request.RequestData
import response.Response
import serialization.SerializationError
import state.SharedState
import tasks.DirectExecutor
import tasks.ResumeOnComplete
import ads.internal.TimeoutConfig
import timeout.TimeoutPlugin
import ui.ModifierChain
import units.ConstraintTables
import units.Density
import values.ValuesBuilder
import vector.ImageVector
import vector.VectorConfig
import vector.VectorGroup
import vector.VectorNode
import vector.VectorPainter
import vector.VectorPath
import version.LibraryInfo

/**
 * Every element read ignores the descriptor and index and forwards to the plain read of the same
 * type, and structures reuse this same instance. The class also declares abstract compare-and-set
 * and link-setting hooks over t5_2 futures, s5_2 waiters and f3_2 listeners, which subclasses
 * implement.
 */
abstract class b_2 : Decoder, CompositeDecoder {
    companion object {
        /** The SDK's HTTP client. */
        @JvmStatic
        fun H(): Any = com.moloco.sdk.internal.MolocoHttp

        /**
         * Public mutable settings with fixed defaults, shared by every caller of the class. No
         * helper in this class reads them.
         */
        @JvmField
        var maxCount: Int = 50
        @JvmField
        var pageSize: Int = 10
        @JvmField
        var batchSize: Int = 10
        @JvmField
        var queueSize: Int = 10
        @JvmField
        var sharedState: SharedState? = null
        @JvmField
        var initialized: Boolean = false
        @JvmField
        var version: Int = 1
        @JvmField
        var bufferSize: Int = 8192
        @JvmField
        var debug: Boolean = false
        @JvmField
        var enabled: Boolean = true

        /**
         * Compose's awaitEachGesture over a pointer input scope: the gesture layer is not in this
         * build (its classes are stand-ins), so there is no gesture to await.
         */
        @JvmStatic
        fun j0(scope: pointer.PointerInputScope, block: Any?): Any? = Unit

        /** Sets a request's content type. */
        @JvmStatic
        fun a0(builder: request.RequestBuilder, type: http.MediaType) {
            // getOrCreateValues hands back the header's live value list, so clearing it and then
            // adding leaves exactly one Content-Type value instead of appending a second one.
            val contentTypeValues = builder.headers.getOrCreateValues("Content-Type")
            contentTypeValues.clear()
            contentTypeValues.add(type.value)
        }

        @Composable
        @JvmStatic
        fun renderContent(modifier: ModifierChain, content: Function1<Any?, Unit>) {
            Utils.Render(io.bidmachine.media3.common.audio.b_2.o(modifier, content))
        }

        @Composable
        @JvmStatic
        fun drawGroupNodes(group: VectorGroup, configs: Map<String, VectorConfig> = emptyMap()) {
            // Walks the children in their stored order. Paths emit a Path node, nested groups emit
            // a Group node whose content recurses into that group, and children of any other type
            // are skipped, so the emitted tree has the same nesting as the vector.
            for (node in group.children as List<VectorNode>) {
                if (node is VectorPath) {
                    val name = node.name
                    val config = configs[name]
                    VectorNodes.Path(
                        node.pathData as List<*>, node.fillType, name, node.fill, node.fillAlpha, node.stroke,
                        node.strokeAlpha, node.strokeWidth, node.strokeCap, node.strokeJoin, node.strokeMiter,
                        node.trimStart, node.trimEnd, node.trimOffset
                    )
                } else if (node is VectorGroup) {
                    val child = node
                    val config = configs[child.name]
                    VectorNodes.Group(
                        child.name, child.rotation, child.pivotX, child.pivotY, child.scaleX, child.scaleY,
                        child.translationX, child.translationY, child.clipPathData as List<*>
                    ) {
                        // The same configs map is passed down, so groups at every depth do their
                        // lookups in one map.
                        drawGroupNodes(child, configs)
                    }
                }
            }
        }

        @JvmStatic
        fun parseSentryDsn(): g_2? {
            // The trimmed DSN must be non-empty, or the function returns null before any URI
            // parsing is attempted.
            val dsn = "".trim().toString().takeIf { it.isNotEmpty() } ?: return null
            return try {
                val uri = URI(dsn)
                // User info (used as the key), host, scheme and project id must each be present
                // and non-blank. If any one is missing, the result is null.
                val userInfo = uri.userInfo?.takeIf { !it.isBlank() } ?: return null
                val host = uri.host?.takeIf { !it.isBlank() } ?: return null
                val scheme = uri.scheme?.takeIf { !it.isBlank() } ?: return null
                // The project id is the last path segment once trailing slashes are dropped. For
                // example, path /a/42/ trims to /a/42 and yields 42, and a path with no slash at
                // all yields the whole path.
                val trimmedPath = uri.path.trimEnd('/')
                val projectId = trimmedPath.substringAfterLast('/', trimmedPath)
                    .takeIf { !it.isBlank() } ?: return null
                // URI.port is -1 when the DSN gives no port, so ":port" is appended only when a
                // port is written explicitly.
                val hostWithPort = if (uri.port != -1) host + ":" + uri.port else host
                // The endpoint is built as scheme, host with optional port, then /api/<project
                // id>/envelope/. The auth header carries the user info as the key with protocol
                // version 7.
                g_2(
                    "$scheme://$hostWithPort/api/$projectId/envelope/",
                    "Sentry sentry_key=$userInfo, sentry_version=7"
                )
            } catch (e: Exception) {
                // A malformed URI, or any other exception raised while parsing, yields null
                // instead of propagating.
                null
            }
        }

        /**
         * Always builds the linear renderer. Companion and DEC renderers are built only when the
         * ad carries them. listOfNotNull keeps the order linear, companion, DEC and drops the
         * absent ones, and the list goes to n_2 together with one tracking holder and the
         * listener.
         */
        @JvmStatic
        fun createVastAd(
            vastAd: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2,
            handler: d1_2,
            context: Context,
            eventService: com.moloco.sdk.internal.services.events.c_2,
            muted: Boolean,
            muteOverride: Boolean?,
            linearDelay: Int,
            companionDelay: Int,
            decDelay: Int,
            closeEnabled: Boolean,
            progressEnabled: Boolean,
            options: k_2? = k_2(),
            inlineInstallHandler: InlineInstall,
            listener: ClickListener? = null
        ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n_2 {
            val linear = vastAd.a
            val linearRenderer = f_2(
                linear, muted, muteOverride, linearDelay, closeEnabled, progressEnabled, context, eventService,
                handler, inlineInstallHandler, options, listener
            )
            val linearAd = w_2(linearRenderer)
            val companion = vastAd.b
            var decAd: v_2? = null
            val companionAd: u_2?
            if (companion != null) {
                // A negative delay is clamped to zero, so companionDelay -5 becomes 0 while 3
                // stays 3. decDelay is clamped the same way below.
                val delay = if (companionDelay < 0) 0 else companionDelay
                val companionRenderer =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.f_2(
                        companion, delay, context, eventService, handler, muted, inlineInstallHandler, listener
                    )
                companionAd = u_2(companionRenderer)
            } else {
                companionAd = null
            }
            val dec = vastAd.e
            if (dec != null) {
                // The DEC renderer receives the linear creative's g along with the DEC data
                // itself, so it depends on the linear part having been read first.
                val linearExtras = linear.g
                val delay = if (decDelay < 0) 0 else decDelay
                val decRenderer = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderer(
                    dec, linearExtras, delay, context, eventService, handler, inlineInstallHandler, listener
                )
                decAd = v_2(decRenderer)
            }
            val renderers = listOfNotNull<y_2>(linearAd, companionAd, decAd)
            // The tracking holder gathers three sources: the ad-level items, the linear creative's
            // list items and the extra items, plus a freshly made tracker.
            val adLevelItems = vastAd.c
            val linearItems = linear.f.n as List<*>
            val extraItems = vastAd.d
            val tracker = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1_2.a()
            val tracking = ru()
            tracking.a_5 = adLevelItems
            tracking.b = linearItems
            tracking.c = extraItems
            tracking.d = tracker
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n_2(
                renderers, tracking, listener
            )
        }

        @JvmStatic
        fun joinWithColon(s1: String, s2: String): String {
            return "$s1:$s2"
        }

        @JvmStatic
        fun sendInternalError(h0: h0_2?) {
            // A null bridge or a null controller makes this a no-op through the safe calls.
            // Otherwise a fixed script that fires the error event is run.
            h0?.controller?.h("nativeStorage.fireErrorEvent('internal error');")
        }

        @JvmStatic
        fun fireNativeEvent(h0: h0_2?, s1: String, s2: String, s3: String) {
            // Builds a call naming method s1 with s2 and s3 as double-quoted string arguments. For
            // example, s1=set, s2=k and s3=v produce nativeStorage.set("k", "v");.
            h0?.controller?.h("nativeStorage.$s1(\"$s2\", \"$s3\");")
        }

        @JvmStatic
        fun validateArgs(h0: h0_2?, vararg ss: String?): Boolean {
            // true means the caller must abort. That happens when the bridge is null, its e flag
            // is set, its context is missing, or any argument is null or empty, and each of these
            // cases first fires the internal error event. false means every check passed.
            if (h0 == null || h0.e || h0.context == null) {
                sendInternalError(h0)
                return true
            } else {
                for (s1 in ss) {
                    if (TextUtils.isEmpty(s1)) {
                        sendInternalError(h0)
                        return true
                    }
                }
                return false
            }
        }

        @JvmStatic
        fun copyAllEntries(l: ValuesBuilder, l1: ValuesBuilder) {
            // Appends every value list from l1 under the same key in l. Keys already in l keep
            // their values and gain l1's values after them.
            for (entry in l1.entries() as Set<Map.Entry<*, *>>) {
                l.appendAll(entry.key as String, entry.value as List<*>)
            }
        }

        @JvmStatic
        suspend fun <T> awaitTask(task: Task<T>): T {
            // A finished task is resolved without suspending. A stored exception is rethrown
            // first, then a cancelled task becomes a CancellationException, and only otherwise is
            // the result returned.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // An unfinished task suspends the caller until the completion listener, run on the
            // direct executor, resumes the continuation with the task's outcome.
            return suspendCancellableCoroutine { cont ->
                task.addOnCompleteListener(DirectExecutor.INSTANCE, ResumeOnComplete(cont, 0))
            }
        }

        // Waits until no pointer of the current event is pressed.
        @JvmStatic
        suspend fun awaitPointersReleased(scope: PointerEventScope) {
            // Checks the event already at hand first, so the function returns at once when nothing
            // is pressed. Otherwise it reads further events in the Final pass until one has no
            // pressed pointer.
            var changes: List<*> = (scope as PointerEventScopeImpl).handler.currentEvent.changes
            while (true) {
                var anyPressed = false
                for (index in 0 until changes.size) {
                    if ((changes[index] as PointerChange).pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (!anyPressed) {
                    return
                }
                changes = (scope as PointerEventScopeImpl).awaitPointerEvent(PointerEventPass.Final).changes
            }
        }

        @JvmStatic
        fun joinWithColons(s1: String, s2: String, s3: String): String {
            return "$s1:$s2:$s3"
        }

        @JvmStatic
        fun sizeToConstraintBits(size: Int): Int {
            // Picks the smallest bit width whose range holds the size. Below 8191 gives 13 bits,
            // below 32767 gives 15, below 65535 gives 16 and below 262143 gives 18, so 1000 gives
            // 13 and 40000 gives 16. Anything larger is reported as a failure.
            if (size < 8191) {
                return 13
            }
            if (size < 32767) {
                return 15
            }
            if (size < 65535) {
                return 16
            }
            if (size < 262143) {
                return 18
            }
            Failures.fail(Messages.formatInt(size, "Can't represent a size of ", " in Constraints"))
            return 0
        }

        @JvmStatic
        fun contrastRatio(overlay: Long, content: Long, base: Long, overlayAlpha: Float): Float {
            // Composites the overlay, at overlayAlpha, over the base, then composites the content
            // over that result. Each luminance gets 0.05 added, and the larger is divided by the
            // smaller, so the ratio is at least 1 whichever side is lighter. Luminances 1.0 and
            // 0.0 give 1.05 / 0.05 = 21.
            val composite = ColorFunctions.compositeOver(ColorValue.withAlpha(overlay, overlayAlpha), base)
            val first = ColorFunctions.luminance(ColorFunctions.compositeOver(content, composite)) + 0.05f
            val second = ColorFunctions.luminance(composite) + 0.05f
            return Math.max(first, second) / Math.min(first, second)
        }

        @JvmStatic
        fun getResponseCharset(response: Response): Charset? {
            // Returns null both when the Content-Type header is absent and when the parser yields
            // no content type. Only a parsed type is asked for its charset.
            val headerValue = response.headers().get("Content-Type")
            val contentType = if (headerValue != null) ContentTypeParser.parse(headerValue) else null
            if (contentType != null) {
                return Utils.charsetOf(contentType)
            }
            return null
        }

        @JvmStatic
        fun isWavFile(input: io.bidmachine.media3.extractor.l_2): Boolean {
            // Reads the first chunk header into the 8-byte scratch buffer and rejects the input
            // unless its id is one of the two containers below.
            val scratch = io.bidmachine.media3.common.util.l_2(8)
            val containerId = v7.d(input, scratch).a
            // "RIFF" or "RF64"
            if (containerId != 1380533830 && containerId != 1380333108) {
                return false
            }
            // The four bytes after the chunk header hold the form type that is checked next.
            input.peekFully(scratch.a, 0, 4)
            scratch.F(0)
            val formType = scratch.g()
            // "WAVE"
            if (formType != 1463899717) {
                // A wrong form type is logged under the WavHeaderReader tag before the input is
                // rejected.
                io.bidmachine.media3.common.util.a_2.n("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        @JvmStatic
        fun requireHyphenAt(index: Int, text: String) {
            // The exception names both the index and the character found there. An index outside
            // the text fails inside the indexing itself, before this check runs.
            if (text[index] != '-') {
                throw IllegalArgumentException("Expected '-' (hyphen) at index $index, but was '${text[index]}'")
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun closeResource(closeable: AutoCloseable?, cause: Throwable?) {
            if (closeable == null) {
                return
            }
            // When a failure is already pending, the resource is passed to t0_2.s, and any
            // throwable from that call is added to cause as suppressed, so the original failure
            // stays the one the caller sees.
            if (cause != null) {
                try {
                    io.bidmachine.rendering.model.t0_2.s(closeable)
                } catch (e: Throwable) {
                    cause.addSuppressed(e)
                }
                return
            }
            // With no pending cause, an exception from close propagates straight to the caller.
            if (closeable is AutoCloseable) {
                closeable.close()
            } else if (closeable is ExecutorService) {
                // The shared common pool is left running. Any other executor is shut down and then
                // awaited.
                if (closeable !== ForkJoinPool.commonPool()) {
                    var terminated = closeable.isTerminated
                    if (!terminated) {
                        closeable.shutdown()
                        var interrupted = false
                        // Waits for termination in one-day slices. The first interrupt escalates
                        // to shutdownNow and later ones are swallowed, and the thread's interrupt
                        // flag is set again after the loop so callers can still see it.
                        while (!terminated) {
                            try {
                                terminated = closeable.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    closeable.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            } else if (closeable is TypedArray) {
                closeable.recycle()
            } else if (closeable is MediaMetadataRetriever) {
                closeable.release()
            } else {
                if (closeable !is MediaDrm) {
                    okio.a_2.b()
                    return
                }
                closeable.release()
            }
        }

        @JvmStatic
        fun getContentLength(response: Response): Long? {
            // toLong throws NumberFormatException on a non-numeric header value. null is returned
            // only when the header is absent.
            val headerValue = response.headers().get("Content-Length")
            if (headerValue != null) {
                return headerValue.toLong()
            }
            return null
        }

        @JvmStatic
        fun getContentType(message: HttpMessage): ContentType? {
            // null is returned only when the header is missing. A present value is handed to the
            // parser, whose result is returned unchanged.
            val headerValue = message.headers().E("Content-Type")
            if (headerValue != null) {
                return ContentTypeParser.parse(headerValue)
            }
            return null
        }

        @JvmStatic
        fun setContentType(c: RequestBuilder, f: ContentType) {
            // The rendered value is validated before the header list is touched, so if
            // validateValue throws, the existing values stay as they were. Otherwise the list is
            // replaced by that single value.
            val headers = c.headers
            val s1 = f.toString()
            headers.validateValue(s1)
            headers.getOrCreateValues("Content-Type").let { contentTypeValueList ->
                contentTypeValueList.clear()
                contentTypeValueList.add(s1)
            }
        }

        @JvmStatic
        fun buildComponent(s1: String, s2: String): Component {
            // Builds a component that provides LibraryInfo, with its factory an InstanceFactory
            // over the one LibraryInfo made from s1 and s2.
            val info = LibraryInfo(s1, s2)
            val builder = Component.builder(LibraryInfo::class.java)
            builder.e = 1
            builder.f = InstanceFactory(info)
            return builder.b()
        }

        // Packs min/max width and height into a single Long; the low two bits select the bit layout.
        @JvmStatic
        fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // The bit budget for each axis comes from its finite maximum, or from its minimum when
            // the maximum is Int.MAX_VALUE. The two budgets must add up to at most 31 bits, or
            // packing fails. For example, width 0..100 and height 0..50 need 13 bits each, and 26
            // fits.
            val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
            val heightBits = sizeToConstraintBits(heightValue)
            val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
            val widthBits = sizeToConstraintBits(widthValue)
            if (heightBits + widthBits <= 31) {
                val layout: Long
                // The width's bit count picks the two-bit layout tag: 16 maps to 0, 18 to 1, 15 to
                // 2 and 13 to 3. The height's field offsets then come from the table for that tag.
                when (widthBits) {
                    13 -> layout = 3L
                    18 -> layout = 1L
                    15 -> layout = 2L
                    16 -> layout = 0L
                    else -> {
                        okio.a_2.p("Should only have the provided constants.")
                        return 0L
                    }
                }
                // Maxima are stored plus one so that a stored 0 can mean Int.MAX_VALUE, that is,
                // unbounded. For example, maxWidth 100 is stored as 101.
                val storedMaxWidth = if (maxWidth == Int.MAX_VALUE) 0 else maxWidth + 1
                val storedMaxHeight = if (maxHeight != Int.MAX_VALUE) maxHeight + 1 else 0
                val minHeightOffset = ConstraintTables.minHeightOffsets[layout.toInt()]
                // The layout tag sits in bits 0 and 1 and minWidth starts at bit 2. Stored
                // maxWidth is shifted to bit 33, minHeight starts at the layout's table offset,
                // and stored maxHeight starts 31 bits above that offset.
                return (storedMaxWidth.toLong() shl 33) or
                    (layout or (minWidth.toLong() shl 2)) or
                    (minHeight.toLong() shl minHeightOffset) or
                    (storedMaxHeight.toLong() shl (minHeightOffset + 31))
            } else {
                Failures.fail(
                    Messages.formatTwoInts(
                        "Can't represent a width of ", widthValue, " and height of ", heightValue, " in Constraints"
                    )
                )
                return 0L
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun decodeRotatedBitmap(length: Int, data: ByteArray): Bitmap {
            // Decodes only the first length bytes of data. A null decode becomes the library's
            // parsing exception, carrying an IllegalStateException as its cause.
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(data, 0, length, null)
                ?: throw io.bidmachine.media3.common.c0_2.a("Could not decode image data", IllegalStateException())
            // EXIF data is read from a separate stream over the whole array, and use closes that
            // stream as soon as the reader has been built.
            val exifReader = ByteArrayInputStream(data).use { stream ->
                ExifReader(stream)
            }
            val rotationDegrees = exifReader.rotationDegrees()
            // A zero angle returns the decoded bitmap itself. Any other angle produces a new
            // bitmap of the full source rectangle, rotated by that angle with filtering off.
            if (rotationDegrees != 0) {
                val matrix = Matrix()
                matrix.postRotate(rotationDegrees.toFloat())
                return Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    false
                )
            }
            return bitmap
        }

        @JvmStatic
        fun findAncestorView(view: View): View? {
            // Climbs the parent chain and returns the nearest View accepted by the predicate
            // e_2.i. The search ends with null as soon as a parent is not a View, and a null
            // parent counts as not a View.
            val predicate = io.bidmachine.rendering.utils.e_2.i
            var parent = view.parent
            while (parent is View) {
                val candidate: View = parent
                if (predicate.invoke(candidate) as Boolean) {
                    return candidate
                }
                parent = candidate.parent
            }
            return null
        }

        @JvmStatic
        fun getFieldValue(c: Class<*>, s1: String, o: Any?): Any? {
            return try {
                // Declared fields include private ones, hence setAccessible. Any failure,
                // including a missing field or a get that throws, retries on the superclass, so
                // inherited fields are found. The search ends with null once the superclass is
                // null.
                val declaredField = c.getDeclaredField(s1)
                declaredField.isAccessible = true
                declaredField.get(o)
            } catch (e: Throwable) {
                val superclass = c.superclass ?: return null
                getFieldValue(superclass, s1, o)
            }
        }

        @JvmStatic
        fun getFieldChain(ss: Array<String>, o: Any?): Any? {
            // Follows the names in order, each lookup starting from the runtime class of the
            // previous value. For example, [a, b] reads o.a and then that value's b. An empty
            // array, or any link that reads as null, yields null.
            if (ss.isNotEmpty()) {
                var current = o
                for (s1 in ss) {
                    current = getFieldValue(current!!.javaClass, s1, current)
                    if (current == null) {
                        return null
                    }
                }
                return current
            }
            return null
        }

        @JvmStatic
        fun packSizeConstraints(width: Int, height: Int): Long {
            // Builds a fixed size, with min equal to max on both axes. A negative dimension is
            // reported, and 0 is returned in that case.
            if (width >= 0 && height >= 0) {
                return packConstraints(width, width, height, height)
            }
            okio.a_2.d(Messages.formatTwoInts("width(", width, ") and height(", height, ") must be >= 0"))
            return 0L
        }

        // Runs the block repeatedly while active, waiting for all pointers to be released between runs.
        @JvmStatic
        suspend fun repeatGestureBlock(scope: PointerInputScope, block: suspend (PointerInputScope) -> Unit) {
            // isActive is read from the caller's coroutine context, so the loop ends once that job
            // is cancelled. After each run of the block, the loop waits until every pointer is up
            // before starting the next run.
            val context = coroutineContext
            while (context.isActive) {
                try {
                    block(scope)
                    (scope as PointerInputScopeImpl).awaitPointerEventScope { awaitPointersReleased(this) }
                } catch (e: CancellationException) {
                    // A CancellationException raised while the job is still active is absorbed:
                    // the loop waits for release and runs the block again. Only cancellation of
                    // the job itself is rethrown.
                    if (!context.isActive) {
                        throw e
                    }
                    (scope as PointerInputScopeImpl).awaitPointerEventScope { awaitPointersReleased(this) }
                }
            }
        }

        @JvmStatic
        fun writeEncodedBytes(value: Long, offset: Int, startIndex: Int, endIndex: Int, dest: ByteArray) {
            // Walks the bytes of value from most significant downward. startIndex 0 is the top
            // byte (shift 56) and endIndex is exclusive, so startIndex 6 with endIndex 8 writes
            // the bytes at shifts 8 and 0. Each byte selects a 16-bit table entry whose high byte
            // and then low byte go to dest, two output bytes per input byte starting at offset.
            var byteIndex = 7 - startIndex
            val lastIndex = 8 - endIndex
            var position = offset
            if (lastIndex <= byteIndex) {
                while (true) {
                    val byteValue = ((value shr (byteIndex shl 3)) and 0xffL).toInt()
                    val encoded = kotlin.text.d_2.a[byteValue]
                    val next = position + 1
                    dest[position] = (encoded shr 8).toByte()
                    position += 2
                    dest[next] = encoded.toByte()
                    if (byteIndex == lastIndex) {
                        return
                    }
                    byteIndex--
                }
            }
        }

        @JvmStatic
        fun buildContextComponent(s1: String, extractor: com.google.android.exoplayer2.trackselection.e_2): Component {
            // Differs from buildComponent in declaring a required Context dependency, and its
            // factory is built from 26, s1 and the extractor instead of a fixed instance.
            val builder = Component.builder(LibraryInfo::class.java)
            builder.e = 1
            builder.a(Dependency.required(Context::class.java))
            builder.f = LibraryInfoFactory(26, s1, extractor)
            return builder.b()
        }

        @Composable
        @JvmStatic
        fun rememberVectorImagePainter(image: ImageVector): VectorPainter {
            // The default size is converted to pixels with the current density. A NaN viewport
            // dimension falls back to that pixel size, so 24 at density 2 gives a viewport of 48.
            val defaultWidth = image.defaultWidth
            val defaultHeight = image.defaultHeight
            var viewportWidth = image.viewportWidth
            var viewportHeight = image.viewportHeight
            val name = image.name
            val tint = image.tintColor
            val blendMode = image.tintBlendMode
            val autoMirror = image.autoMirror
            val content: @Composable (Float, Float) -> Unit = { _, _ -> drawGroupNodes(image.root) }
            val density = androidx.compose.ui.platform.d1_2.e.current as Density
            val widthPx = density.toPx(defaultWidth)
            val heightPx = density.toPx(defaultHeight)
            if (viewportWidth.isNaN()) {
                viewportWidth = widthPx
            }
            if (viewportHeight.isNaN()) {
                viewportHeight = heightPx
            }
            // The filter is remembered with tint and blend mode as keys, so it is rebuilt only
            // when either of them changes. An unspecified tint gives no filter at all.
            val colorFilter = remember(ColorValue(tint), BlendMode(blendMode)) {
                if (tint != ColorValue.UNSPECIFIED) {
                    // API 29 and higher use the blend-mode filter factory. Older versions build a
                    // PorterDuff filter from the ARGB color and the converted mode.
                    val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilterFactory.INSTANCE.create(tint, blendMode)
                    } else {
                        PorterDuffColorFilter(ColorFunctions.toArgb(tint), ColorFunctions.toPorterDuffMode(blendMode))
                    }
                    TintFilter(filter)
                } else {
                    null
                }
            }
            // The painter is created once per composition slot. Its size, mirroring and filter
            // states are written on every recomposition, before RenderVector runs with the
            // viewport and the group content.
            val painter = remember { VectorPainter() }
            val packedSize =
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2.b(
                    widthPx,
                    heightPx
                )
            painter.size.value = SizeValue(packedSize)
            painter.autoMirrorState.value = autoMirror
            painter.vector.colorFilter.value = colorFilter
            painter.RenderVector(name, viewportWidth, viewportHeight, content)
            return painter
        }

        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, fitsSystemWindows: Boolean) {
            // API 35 and higher, and API 30 to 34, each hand off to their own helper. Below 30 the
            // legacy system UI visibility flags on the decor view are used.
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 35) {
                androidx.core.view.j_2.f(window, fitsSystemWindows)
                return
            }
            if (sdkInt >= 30) {
                androidx.core.view.j_2.e(window, fitsSystemWindows)
                return
            }
            val decorView = window.decorView
            // Fitting clears the three flags and not fitting sets them, and every other visibility
            // flag is left as it was.
            val systemUiVisibility = decorView.systemUiVisibility
            // 0x700: layout stable, hide navigation and fullscreen layout flags
            decorView.systemUiVisibility =
                if (fitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
        }

        @JvmStatic
        @Throws(io.bidmachine.media3.common.c0_2::class)
        fun findWavChunk(
            chunkId: Int,
            input: io.bidmachine.media3.extractor.l_2,
            scratch: io.bidmachine.media3.common.util.l_2
        ): v7 {
            // Reads chunk headers one after another until one carries chunkId. Each unmatched
            // chunk is logged and skipped as its 8-byte header plus its body.
            var header = v7.d(input, scratch)
            var id: Int
            while (true) {
                id = header.a
                if (id == chunkId) {
                    return header
                }
                Messages.logWithId(id, "Ignoring unknown WAV chunk: ", "WavHeaderReader")
                val size = header.b
                // Chunks are padded to an even size
                var bytesToSkip = 8L + size
                // An odd size adds one pad byte, so size 5 skips 8 + 5 + 1 = 14 bytes.
                if (size % 2L != 0L) {
                    bytesToSkip = 9L + size
                }
                // skipFully takes an Int, so a skip larger than Int.MAX_VALUE leaves the loop and
                // ends in the exception below instead.
                if (bytesToSkip > 2147483647L) {
                    break
                }
                input.skipFully(bytesToSkip.toInt())
                header = v7.d(input, scratch)
            }
            throw io.bidmachine.media3.common.c0_2.d("Chunk is too large (~2GB+) to skip; id: $id")
        }

        @JvmStatic
        suspend fun callWithConnectTimeout(connection: HttpURLConnection, request: RequestData, block: yi_2): Any? {
            try {
                return block.invoke(connection)
            } catch (cause: Throwable) {
                // yield throws CancellationException if the coroutine was cancelled in the
                // meantime, so cancellation takes precedence over the I/O error.
                yield()
                var error: Throwable = cause
                // A SocketTimeoutException counts as a connect timeout. So does a ConnectException
                // whose message contains "timed out", matched case-sensitively.
                val isTimeout = if (cause is SocketTimeoutException) {
                    true
                } else if (cause is ConnectException) {
                    val message = cause.message
                    message != null && message.contains("timed out", false)
                } else {
                    false
                }
                if (isTimeout) {
                    val builder = StringBuilder("Connect timeout has expired [url=").append(request.url)
                        .append(", connect_timeout=")
                    // The configured connect timeout is read from the request's engine
                    // capabilities under the timeout plugin's key. Without such a config, the
                    // message says unknown.
                    val capabilities = request.attributes.getOrNull(EngineKeys.CAPABILITIES) as Map<*, *>?
                    val config = capabilities?.get(TimeoutPlugin.KEY) as TimeoutConfig?
                    val timeout: Any = config?.connectTimeoutMs ?: "unknown"
                    val s1 = builder.append(timeout).append(" ms]").toString()
                    error = ConnectTimeoutException(s1, cause)
                }
                // Errors that are not timeouts are rethrown unchanged. Timeouts are wrapped in
                // ConnectTimeoutException, with the original error as its cause.
                throw error
            }
        }

        @JvmStatic
        fun getViewBoundsOnScreen(view: View, point: Point): io.bidmachine.rendering.model.q_2? {
            // The point is expressed relative to the ancestor's top-left corner on screen,
            // together with the ancestor's size. For example, point (300, 500) with the ancestor
            // at (100, 200) gives (200, 300). The result is null when there is no ancestor or it
            // has a zero width or height.
            val ancestor = findAncestorView(view)
            if (ancestor == null || ancestor.width <= 0 || ancestor.height <= 0) {
                return null
            }
            val location = IntArray(2)
            ancestor.getLocationOnScreen(location)
            return io.bidmachine.rendering.model.q_2(
                point.x - location[0], point.y - location[1], ancestor.width,
                ancestor.height
            )
        }

        @JvmStatic
        fun toRectInsets(insets: Insets): InsetValues {
            return InsetValues(insets.left, insets.top, insets.right, insets.bottom)
        }

        @JvmStatic
        fun unsignedIntToDouble(value: Int): Double {
            // Reads the Int as unsigned. The sign bit contributes 2^31 (1 shl 30, doubled) and the
            // low 31 bits are added as they are, so -1 gives 2147483648 + 2147483647 = 4294967295.
            return ((value ushr 31) shl 30).toDouble() * 2 + (0x7fffffff and value)
        }

        @JvmStatic
        fun unsignedLongToDouble(value: Long): Double {
            // Splits the value into its top 53 bits times 2048 plus its low 11 bits, both
            // non-negative, so it is read as unsigned. For example, -1L gives (2^53 - 1) * 2048 +
            // 2047 = 2^64 - 1 before the Double rounds it.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
        }

        @JvmStatic
        fun safeUnparcelBundle(bundle: Bundle?): Bundle? {
            // Setting this class's loader first lets the bundle's own classes resolve. isEmpty
            // forces the bundle to unparcel, so a bad parcelable shows up here, where it is logged
            // and turned into null.
            if (bundle == null) {
                return null
            }
            bundle.classLoader = b_2::class.java.classLoader
            return try {
                bundle.isEmpty()
                bundle
            } catch (e: BadParcelableException) {
                Log.e("MediaSessionCompat", "Could not unparcel the data.")
                null
            }
        }

        @JvmStatic
        fun filterWithCallback(
            array: com.google.android.gms.internal.measurement.d_2,
            scope: ms,
            callback: m_2,
            stopValue: Boolean?,
            keepValue: Boolean?
        ): com.google.android.gms.internal.measurement.d_2 {
            // For each index from i() for which r(index) holds, the callback receives e(index),
            // the index wrapped as a g_2 number, and the array itself.
            val result = com.google.android.gms.internal.measurement.d_2()
            val iterator = array.i()
            while (iterator.hasNext()) {
                val index = iterator.next() as Int
                if (!array.r(index)) {
                    continue
                }
                val element = array.e(index)
                val position = index.toDouble()
                val outcome = callback.b(
                    scope,
                    Arrays.asList<com.google.android.gms.internal.measurement.n_2>(
                        element,
                        com.google.android.gms.internal.measurement.g_2(position), array
                    )
                )
                // An outcome whose zzg equals stopValue ends the scan without being stored. When
                // keepValue is given, outcomes whose zzg differs from it are dropped. Every other
                // outcome is stored with p at its original index.
                if (outcome.zzg().equals(stopValue)) {
                    break
                }
                if (keepValue != null && !outcome.zzg().equals(keepValue)) {
                    continue
                }
                result.p(index, outcome)
            }
            return result
        }

        @JvmStatic
        fun reduceArray(
            array: com.google.android.gms.internal.measurement.d_2,
            scope: ms,
            args: ArrayList<Any?>,
            forward: Boolean
        ): com.google.android.gms.internal.measurement.n_2? {
            z3_2.X(1, "reduce", args)
            z3_2.Y(2, "reduce", args)
            val callbackArg = args[0] as com.google.android.gms.internal.measurement.n_2
            // The first argument is evaluated through scope.c and must produce an h_2. Any other
            // result fails with "Callback should be a method".
            val callbackValue = (scope.c as t_2).a(scope, callbackArg)
            if (callbackValue is com.google.android.gms.internal.measurement.h_2) {
                var accumulator: com.google.android.gms.internal.measurement.n_2?
                if (args.size == 2) {
                    val initialArg = args[1] as com.google.android.gms.internal.measurement.n_2
                    accumulator = (scope.c as t_2).a(scope, initialArg)
                    if (accumulator is com.google.android.gms.internal.measurement.f_2) {
                        Failures.fail("Failed to parse initial value")
                        return null
                    }
                } else {
                    // Without a seed, an empty array is an error. Otherwise the first element in
                    // walk order becomes the seed, and the walk starts one step past it.
                    if (array.d() == 0) {
                        okio.a_2.p("Empty array with no initial value error")
                        return null
                    }
                    accumulator = null
                }
                val length = array.d()
                // A forward walk runs from 0 to length - 1, a backward one from length - 1 down to
                // 0. The test (end - index) * step >= 0 covers both directions: going backward
                // with length 3 visits 2, 1 and 0, then index -1 gives (0 + 1) * -1 < 0 and the
                // walk stops.
                var index = if (forward) 0 else length - 1
                val end = if (forward) length - 1 else 0
                val step = if (forward) 1 else -1
                if (accumulator == null) {
                    accumulator = array.e(index)
                    index += step
                }
                while ((end - index) * step >= 0) {
                    // Indices for which r is false leave the accumulator unchanged. Each callback
                    // receives the accumulator, the element, the index as a number and the array,
                    // and an f_2 result aborts the reduce with null.
                    if (array.r(index)) {
                        val element = array.e(index)
                        val position = index.toDouble()
                        accumulator = callbackValue.b(
                            scope,
                            Arrays.asList<com.google.android.gms.internal.measurement.n_2>(
                                accumulator, element,
                                com.google.android.gms.internal.measurement.g_2(position), array
                            )
                        )
                        if (accumulator is com.google.android.gms.internal.measurement.f_2) {
                            okio.a_2.p("Reduce operation failed")
                            return null
                        }
                    }
                    index += step
                }
                return accumulator
            }
            Failures.fail("Callback should be a method")
            return null
        }

        /**
         * Composes [content], a composable lambda (composer, change flags), in place; [modifier],
         * [changed] and [defaults] are the call's own arguments, not used by plain content.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun G(content: Any?, modifier: Any?, composer: compose.runtime.ComposerApi, changed: Int, defaults: Int) {
            (content as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        }
    }

    override fun decodeCharElement(descriptor: ElementDescriptor, index: Int): Char {
        return decodeChar()
    }

    override fun decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<*>,
        previousValue: Any?
    ): Any? {
        // null is returned without reading anything only when the serializer's descriptor is not
        // nullable and z() is false. With the default z() of true, every call decodes through y.
        if (!serializer.descriptor.isNullable && !z()) {
            return null
        }
        return y(serializer)
    }

    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
        return decodeDouble()
    }

    override fun decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<*>,
        previousValue: Any?
    ): Any? {
        return y(serializer)
    }

    /**
     * Structures reuse this decoder and endStructure does nothing, so nested objects read from the
     * same source with no per-structure state.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        return this
    }

    override fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * Element-index decoding is unsupported here, so e always throws through retrieveUntypedValue.
     */
    override fun e(descriptor: SerialDescriptor): Int {
        retrieveUntypedValue()
    }

    /**
     * Fallback for every read a subclass does not provide. The error message names the runtime
     * class, and a subclass overrides only the typed reads it can serve.
     */
    open fun retrieveUntypedValue(): Nothing {
        throw SerializationError("${this::class} can't retrieve untyped values")
    }

    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
        return decodeLong()
    }

    override fun decodeInlineElement(descriptor: ElementDescriptor, index: Int): Decoder {
        return decodeInline(descriptor.getElementDescriptor(index))
    }

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
        return decodeInt()
    }

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
        return decodeString()
    }

    override fun decodeByteElement(descriptor: ElementDescriptor, index: Int): Byte {
        return decodeByte()
    }

    override fun decodeInline(descriptor: SerialDescriptor): Decoder {
        return this
    }

    override fun decodeFloat(): Float {
        retrieveUntypedValue()
    }

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
        return decodeFloat()
    }

    override fun decodeDouble(): Double {
        retrieveUntypedValue()
    }

    /**
     * t is the boolean read and throws like the other unsupported reads. decodeBooleanElement
     * routes through it.
     */
    override fun t(): Boolean {
        retrieveUntypedValue()
    }

    override fun decodeChar(): Char {
        retrieveUntypedValue()
    }

    override fun decodeShortElement(descriptor: ElementDescriptor, index: Int): Short {
        return decodeShort()
    }

    override fun decodeString(): String {
        retrieveUntypedValue()
    }

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
        return t()
    }

    /**
     * The default answer is true, and it decides the null shortcut in
     * decodeNullableSerializableElement.
     */
    override fun z(): Boolean {
        return true
    }

    /**
     * Abstract hooks on t5_2 futures: compare-and-set for the value, the waiter list and the
     * listener list, plus plain setters that link s5_2 waiters to a next waiter and to a thread.
     */
    abstract fun compareAndSetValue(future: t5_2?, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiters(future: t5_2?, expected: s5_2?, update: s5_2?): Boolean

    /**
     * Subclasses must implement these four primitive reads. The matching element reads forward to
     * them.
     */
    abstract override fun decodeByte(): Byte

    abstract override fun decodeInt(): Int

    abstract override fun decodeLong(): Long

    abstract override fun decodeShort(): Short

    abstract fun setNextWaiter(waiter: s5_2?, next: s5_2?)

    abstract fun setWaiterThread(waiter: s5_2?, thread: Thread?)

    abstract fun compareAndSetListeners(future: t5_2?, expected: f3_2?, update: f3_2?): Boolean
}
