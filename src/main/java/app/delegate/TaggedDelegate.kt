/*
 * Routes many unrelated interface callbacks through one object that holds a delegate and an
 * integer kind. Each method casts delegate to the type it needs, so a method works only on an
 * instance built with a matching delegate; any other delegate fails the cast with
 * ClassCastException. The constructors and defaultDelegate choose the delegate and kind, and get,
 * get(index) and onSuccess branch on kind. The paths covered are image memory-cache keys and
 * validation, disk and byte-array pool handling, spring animation specs, settings JSON parsing,
 * asset pack cleanup, string splitting, video download streaming and Matroska element callbacks.
 */
package app.delegate

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import androidx.lifecycle.c1_2
import androidx.lifecycle.z0_2
import androidx.media3.common.util.Log
import action.AnimationVector
import animation.Animations
import action.SetHandlerFlagLambda as FloatAnimationSpec
import animation.FloatSpringSpec
import animation.VectorizedAnimationSpec
import audio.AudioRenderer
import audio.DispatchTask
import buffers.ByteArrayPool
import buffers.PoolLimits
import buffers.StreamReader
import coil.memory.MemoryCache
import collect.ArrayListSupplier
import collect.Maps
import collect.MultimapKeys
import collect.NaturalOrdering
import collect.SupplierListMultimap
import com.bytedance.sdk.component.wt.tz.ms
import com.bytedance.sdk.component.wt.tz.rl
import com.bytedance.sdk.component.wt.tz.uyn
import com.bytedance.sdk.component.wt.tz.wt_2
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.google.android.gms.internal.ads.w10
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.tasks.OnSuccessListener
import disk.DiskLruCache
import disk.Entry
import disk.RealSnapshot
import download.VideoDownloadTask
import errors.Errors
import features.FeatureFlags
import intercept.InterceptorChain
import io.bidmachine.rendering.internal.repository.n_2
import keys.Keyer
import loader.EventListener
import loader.ImageLoaderImpl
import memory.CachedBitmap
import memory.StrongMemoryCache
import memory.TwoLevelCache
import memory.WeakEntry
import org.json.JSONException
import org.json.JSONObject
import packs.PackComponent
import packs.PackComponentHolder
import app.split.GetWebClientLambda as PackStorage
import packs.StateListener
import packs.StatusResolver
import policy.CachePolicies
import dagger.internal.InstanceFactory
import javax.inject.Provider
import request.ImageRequest
import request.Options
import request.Parameters
import request.SuccessResult
import service.RequestService
import settings.Settings
import sizing.Pixels
import sizing.Size
import snapshots.Snapshots
import springs.ThresholdSprings
import store.ObjectStore
import support.TaggedObject
import text.SingleCharMatcher
import text.SplittingIterator
import util.Requests
import viewmodel.ModelExtras
import viewmodel.ModelInitializer
import weakcache.WeakMemoryCache
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import java.util.AbstractMap
import java.util.Collections
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

/**
 * The kind number picks the branch inside methods that serve several roles. Callers must pair each
 * instance only with the interfaces whose casts its delegate satisfies.
 */
class TaggedDelegate(val delegate: Any, val kind: Int) : c1_2, OnSuccessListener<Any?>, Provider<Any?>, StatusResolver,
    org.chromium.net.c_2, Animations, VectorizedAnimationSpec, ms, StrongMemoryCache, EbmlProcessor {

    companion object {

        /**
         * Wraps a bitmap found in the memory cache as a drawable result. Sampling and the
         * disk-cache key come from the extras stored beside the bitmap, not from the request.
         */
        @JvmStatic
        fun newSuccessResult(
            chain: InterceptorChain?,
            request: ImageRequest,
            key: MemoryCache.Key,
            value: CachedBitmap
        ): SuccessResult {
            val bitmap = value.bitmap
            val resources = request.context.resources
            val drawable = BitmapDrawable(resources, bitmap)
            val extras = value.extras
            // A missing or non-String entry gives a null disk-cache key, and a missing or
            // non-Boolean sampled flag counts as false.
            val diskCacheKey = extras["coil#disk_cache_key"] as? String
            val isSampled = extras["coil#is_sampled"] as? Boolean ?: false
            // A null chain means the placeholder is reported as not cached.
            val isPlaceholderCached = chain != null && chain.isPlaceholderCached
            return SuccessResult(drawable, request, 1, key, diskCacheKey, isSampled, isPlaceholderCached)
        }

        /**
         * Nests a kind-24 instance holding the matcher inside a kind-25 instance. splitToList
         * relies on that layout, because it reads the inner instance back out of delegate.
         */
        @JvmStatic
        fun ofChar(c: Char): TaggedDelegate {
            val matcher = SingleCharMatcher(c)
            return TaggedDelegate(TaggedDelegate(matcher, 24), 25)
        }

        /**
         * Supplies the delegate for the kind-only constructor. Kind 19 depends on the API level:
         * 28 and up get TaggedObject(25), older ones get TaggedObject(26). Kind 21 gets an
         * ObjectStore. Every other kind gets a concurrent map with initial capacity 16.
         */
        private fun defaultDelegate(kind: Int): Any {
            return when (kind) {
                19 -> if (Build.VERSION.SDK_INT >= 28) TaggedObject(25) else TaggedObject(26)
                21 -> ObjectStore()
                else -> ConcurrentHashMap<Any, Any>(16)
            }
        }
    }

    constructor(kind: Int) : this(defaultDelegate(kind), kind)

    /**
     * Uses the application's manifest meta-data bundle, or an empty bundle when the app declares
     * none, so getFirebaseSessionsEnabled never sees a null delegate.
     */
    constructor(context: Context) : this(
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle.EMPTY,
        0
    )

    /**
     * requestService is not kept. Only the loader becomes the delegate, under kind 18.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(imageLoader: ImageLoaderImpl, requestService: RequestService) : this(imageLoader, 18)

    /**
     * Copies the parameter map into a new mutable map, so later edits to this copy do not write
     * through to the Parameters map.
     */
    constructor(parameters: Parameters) : this(parameters.map.toMutableMap(), 23)

    constructor(stream: InputStream) : this(StreamReader(stream, Charsets.UTF_8), 10)

    // Uses one spring per vector component when a threshold vector is given, otherwise a single spring.
    constructor(dampingRatio: Float, visibilityThreshold: AnimationVector?) : this(
        n_2(if (visibilityThreshold != null) ThresholdSprings(dampingRatio, visibilityThreshold) else TaggedDelegate(dampingRatio)),
        15
    )

    /**
     * Builds a single float spring with a visibility threshold of 0.01. get(index) returns this
     * spec for kind 13.
     */
    constructor(dampingRatio: Float) : this(FloatSpringSpec(dampingRatio, 0.01f), 13)

    /**
     * Reconciles a reported status with what storage holds for the pack. Status 4 with no pack
     * directory becomes 8. Any other status becomes 4 when the directory exists. For example,
     * status 2 with a directory becomes 4, and status 2 without one stays 2. An IOException during
     * the lookup counts as no directory.
     */
    override fun resolveStatus(status: Int, packName: String): Int {
        var result = status
        val storage = (delegate as com.google.android.play.core.assetpacks.a_2).a
        var found = false
        try {
            found = storage.findPackDir(packName) != null
        } catch (e: IOException) {
        }
        if (!found && result == 4) {
            return 8
        }
        try {
            if (storage.findPackDir(packName) != null && result != 4) {
                result = 4
            }
        } catch (e: IOException) {
        }
        return result
    }

    /**
     * These specs are finite, so the animation can end and the duration query is meaningful.
     */
    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * This method and the three below hand the call to the kind-15 delegate unchanged. They work
     * only on instances built by the damping-and-threshold constructor.
     */
    override fun getDurationNanos(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long {
        return (delegate as n_2).c(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as n_2).e(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as n_2).h(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun getEndVelocity(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector {
        return (delegate as n_2).k(initialValue, targetValue, initialVelocity)
    }

    /**
     * The index is ignored, so every vector component gets the same spec. Kind 13 returns its
     * spring. Other kinds cast delegate directly to FloatAnimationSpec.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return when (kind) {
            13 -> delegate as FloatSpringSpec
            else -> delegate as FloatAnimationSpec
        }
    }

    /**
     * Forwards each write to the weak cache, passing a value computed from the bitmap as the
     * fourth argument. This strong layer keeps nothing itself: get returns null and trimMemory
     * does nothing.
     */
    override fun set(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<String, Any>) {
        (delegate as WeakMemoryCache).set(key, bitmap, extras, f4_2.z(bitmap))
    }

    override fun get(key: MemoryCache.Key): CachedBitmap? {
        return null
    }

    override fun trimMemory(level: Int) {
    }

    /**
     * Returns a channel only when the descriptor reports a real size. A statSize of -1 closes the
     * descriptor, passes it to okio.a_2.o with the message prefix, and returns null.
     */
    @Throws(IOException::class)
    override fun f(): FileChannel? {
        val descriptor = delegate as ParcelFileDescriptor
        if (descriptor.statSize != -1L) {
            return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
        }
        descriptor.close()
        okio.a_2.o(descriptor, "Not a file: ")
        return null
    }

    /**
     * Scans every initializer without stopping early, so when several are registered for the same
     * class the last one wins. A factory result that is not a z0_2 counts as no match.
     */
    override fun g(modelClass: Class<*>, extras: ModelExtras): z0_2? {
        val initializers = delegate as Array<ModelInitializer>
        var viewModel: z0_2? = null
        for (initializer in initializers) {
            if (initializer.modelClass == modelClass) {
                viewModel = initializer.factory.invoke(extras) as? z0_2
            }
        }
        if (viewModel != null) {
            return viewModel
        }
        // With no match, Errors.fail is called. The null return only follows if that call returns.
        Errors.fail("No initializer set for given class " + modelClass.name)
        return null
    }

    /**
     * Kind 5 wraps the pack component in an InstanceFactory provider and hands it to a holder.
     * Every other kind returns field a of the l_2 delegate.
     */
    override fun get(): Any? {
        return when (kind) {
            5 -> {
                val provider = InstanceFactory.create(delegate as PackComponent)
                PackComponentHolder(provider)
            }
            else -> (delegate as androidx.emoji2.text.l_2).a
        }
    }

    /**
     * Key kind 0 gives a hash map pre-sized for about 8 keys. Other kinds give a TreeMap with
     * natural ordering, so keys iterate in sorted order. Each key's values are held in lists made
     * by ArrayListSupplier.
     */
    fun createListMultimap(): SupplierListMultimap {
        val map: AbstractMap<*, *> = when ((delegate as MultimapKeys).kind) {
            0 -> Maps.withExpectedSize(8)
            else -> TreeMap<Any, Any>(NaturalOrdering.INSTANCE)
        }
        val supplier = ArrayListSupplier()
        val multimap = SupplierListMultimap(map)
        multimap.valueSupplier = supplier
        return multimap
    }

    /**
     * Calls c(true) on the editor and then reads the entry back while holding the cache lock, so
     * no other cache operation can run between the two. The result is null when the cache holds no
     * snapshot for the entry's key.
     */
    @Throws(IOException::class)
    fun commitAndGet(): RealSnapshot? {
        val editor = delegate as androidx.room.i
        val cache = editor.d as DiskLruCache
        val snapshot = synchronized(cache) {
            editor.c(true)
            cache.get((editor.b as Entry).key)
        }
        if (snapshot != null) {
            return RealSnapshot(snapshot)
        }
        return null
    }

    /**
     * Takes the shared Snapshots lock so removal cannot race with code that iterates or adds apply
     * observers.
     */
    fun removeCallback() {
        val observer = delegate as Function2<*, *, *>
        synchronized(Snapshots.lock) {
            Snapshots.applyObservers.remove(observer)
        }
    }

    /**
     * Returns null when the key is absent, which callers can tell apart from an explicit false in
     * the meta-data.
     */
    fun getFirebaseSessionsEnabled(): Boolean? {
        val bundle = delegate as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled")) {
            bundle.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    /**
     * The first keyer whose registered class accepts the data's runtime class supplies the base
     * string. When no keyer matches, there is no key and null is returned.
     */
    fun buildMemoryCacheKey(
        request: ImageRequest,
        data: Any,
        options: Options,
        eventListener: EventListener
    ): MemoryCache.Key? {
        val transformations = request.transformations
        val keyers = (delegate as ImageLoaderImpl).components.keyers
        val size = keyers.size
        var i = 0
        var base: String? = null
        while (i < size) {
            val pair = keyers[i] as Pair<*, *>
            val keyer = pair.component1() as Keyer
            if ((pair.component2() as Class<*>).isAssignableFrom(data.javaClass)) {
                base = when (keyer.kind) {
                    0 -> {
                        val file = data as File
                        // Appending the modification time gives an edited file a new key. For
                        // example, path /a.png changed at time 5 yields "/a.png:5".
                        file.path + ":" + file.lastModified()
                    }
                    else -> {
                        val uri = data as Uri
                        // Resource URIs get the night-mode bits of uiMode (mask 0x30) appended, so
                        // day and night variants cache apart. Night yes adds "-32" and night no
                        // adds "-16".
                        if (uri.scheme == "android.resource") {
                            val configuration = options.context.resources.configuration
                            uri.toString() + "-" + (configuration.uiMode and 0x30)
                        } else {
                            uri.toString()
                        }
                    }
                }
                if (base != null) {
                    break
                }
            }
            i++
        }
        if (base == null) {
            return null
        }
        val entries = request.parameters.map
        val extras: Map<String, String>
        if (entries.isEmpty()) {
            extras = emptyMap()
        } else {
            extras = LinkedHashMap()
            val iterator = entries.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                com.mbridge.msdk.config.component.common.metrics.c_2.m()
                return null
            }
        }
        // Without transformations or extras, the key is only the base string with an empty extras
        // map.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(base, emptyMap())
        }
        val mutableExtras = extras.toMutableMap()
        if (transformations.isNotEmpty()) {
            if (transformations.size > 0) {
                com.mbridge.msdk.config.component.common.metrics.c_2.m()
                return null
            }
            // Records the target size as a string. findValidCachedBitmap compares it for equality,
            // so a transformed bitmap is reused only at exactly this size.
            mutableExtras["coil#transformation_size"] = options.size.toString()
        }
        return MemoryCache.Key(base, mutableExtras)
    }

    // Looks the key up in the strong and then the weak cache and returns the entry only if it fits the requested size.
    fun findValidCachedBitmap(
        request: ImageRequest,
        key: MemoryCache.Key,
        size: Size,
        scale: Int
    ): CachedBitmap? {
        // When the request's memory-cache policy disallows reads, nothing is looked up and the
        // result is null.
        if (CachePolicies.isReadEnabled(request.memoryCachePolicy)) {
            val caches = (delegate as ImageLoaderImpl).memoryCache.value as TwoLevelCache?
            var cached: CachedBitmap?
            if (caches != null) {
                cached = caches.strongCache.get(key)
                if (cached == null) {
                    val weakCache = caches.weakCache
                    // Weak entries are read under the weak cache's lock. The first entry whose
                    // bitmap has not been collected is used, together with the extras stored
                    // beside it.
                    synchronized(weakCache) {
                        val entries = weakCache.entries[key] as List<*>?
                        cached = null
                        if (entries != null) {
                            val count = entries.size
                            for (i in 0 until count) {
                                val entry = entries[i] as WeakEntry
                                val bitmap = entry.bitmapRef.get() as Bitmap?
                                val candidate = if (bitmap != null) {
                                    CachedBitmap(bitmap, entry.extras)
                                } else {
                                    null
                                }
                                if (candidate != null) {
                                    cached = candidate
                                    break
                                }
                            }
                            // The counter is read before it is incremented, so cleanUp runs on any
                            // lookup that finds the counter already at 10 or more.
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            } else {
                cached = null
            }
            val value = cached
            if (value != null) {
                val bitmap = value.bitmap
                val config = bitmap.config
                val isValid = run check@{
                    // A bitmap with no config is checked as ARGB_8888.
                    if (!RequestService.isConfigValidForHardware(request, config ?: Bitmap.Config.ARGB_8888)) {
                        return@check false
                    }
                    val isSampled = value.extras["coil#is_sampled"] as? Boolean ?: false
                    // An ORIGINAL size request accepts only a bitmap that was not sampled down.
                    if (size == Size.ORIGINAL) {
                        return@check !isSampled
                    }
                    val transformationSize = key.extras["coil#transformation_size"]
                    if (transformationSize != null) {
                        return@check transformationSize == size.toString()
                    }
                    val width = bitmap.width
                    val height = bitmap.height
                    val sizeWidth = size.width
                    // A dimension that is not a pixel count becomes Int.MAX_VALUE, which the exact
                    // branch below treats as matching any width or height.
                    val dstWidth = if (sizeWidth is Pixels) sizeWidth.px else Int.MAX_VALUE
                    val sizeHeight = size.height
                    val dstHeight = if (sizeHeight is Pixels) sizeHeight.px else Int.MAX_VALUE
                    val multiplier = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2.A(
                        width, height, dstWidth, dstHeight, scale
                    )
                    val allowInexactSize = Requests.allowInexactSize(request)
                    // With inexact sizes allowed, the multiplier is capped at 1, and one dimension
                    // within 1 px of the scaled bitmap is enough. For example, with a 200x100
                    // bitmap, a 100x100 target and a multiplier of 0.5, 0.5*200 = 100 matches the
                    // width.
                    if (allowInexactSize) {
                        val downsampleMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                        if (abs(dstWidth - downsampleMultiplier * width) <= 1.0 ||
                            abs(dstHeight - downsampleMultiplier * height) <= 1.0
                        ) {
                            return@check true
                        }
                    } else if ((dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1) &&
                        (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
                    ) {
                        return@check true
                    }
                    // Fallback: a multiplier other than 1 rejects the bitmap when exact sizing is
                    // required. A multiplier above 1 rejects a bitmap that was sampled.
                    !(multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && isSampled)
                }
                if (isValid) {
                    return value
                }
            }
        }
        return null
    }

    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): Settings {
        val version = json.getInt("settings_version")
        val transform = if (version != 3) {
            android.util.Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version +
                    ". Using default settings values.",
                null
            )
            TaggedObject(18)
        } else {
            TaggedObject(19)
        }
        val timeProvider = delegate as com.explorestack.protobuf.compiler.c_2
        val settings: Settings
        when (transform.kind) {
            18 -> settings = TaggedObject.defaultSettings(timeProvider)
            else -> {
                json.optInt("settings_version", 0)
                val cacheDuration = json.optInt("cache_duration", 3600)
                val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
                val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
                val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
                // Without a session object, an empty object supplies the default of 8 custom
                // exception events, so both branches build the same structure.
                val sessionData = if (json.has("session")) {
                    w10(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 12)
                } else {
                    w10(JSONObject().optInt("max_custom_exception_events", 8), 12)
                }
                // getJSONObject throws JSONException when features is absent. Each flag inside it
                // falls back to its default: reports on, ANRs and build ids off.
                val features = json.getJSONObject("features")
                val collectReports = features.optBoolean("collect_reports", true)
                val collectAnrs = features.optBoolean("collect_anrs", false)
                val collectBuildIds = features.optBoolean("collect_build_ids", false)
                val featureFlags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
                // Without expires_at, expiry is now plus cache_duration seconds. The default of
                // 3600 puts it one hour ahead, in milliseconds.
                val expiresAt = if (json.has("expires_at")) {
                    json.optLong("expires_at")
                } else {
                    System.currentTimeMillis() + cacheDuration * 1000L
                }
                settings = Settings(expiresAt, sessionData, featureFlags, uploadRate, backoffBase, backoffStepSeconds)
            }
        }
        return settings
    }

    // Hands the reader's buffer back to the shared pool while the pool stays under its limit.
    fun recycleByteArray() {
        val reader = delegate as StreamReader
        val pool = ByteArrayPool.shared
        val array = reader.buffer.array()
        // The size check and the update run under the pool's lock. An array that would push the
        // pool to MAX_TOTAL or beyond is not added, and nothing else happens to it.
        synchronized(pool) {
            val total = pool.total
            if (array.size + total < PoolLimits.MAX_TOTAL) {
                pool.total = total + array.size / 2
                pool.arrays.addLast(array)
            }
        }
    }

    /**
     * delegate is the inner strategy and this is the outer instance, matching the nesting ofChar
     * builds. The pieces are returned in an unmodifiable list.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val strategy = delegate as TaggedDelegate
        val iterator = SplittingIterator(strategy, this, sequence)
        val list = ArrayList<String>()
        while (iterator.hasNext()) {
            list.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(list)
    }

    /**
     * Kind 4 only signals the listener and ignores the result. Other kinds treat the result as the
     * pack names to keep.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            4 -> {
                val listener = delegate as StateListener
                listener.notifyChanged()
            }
            else -> {
                val storage = delegate as PackStorage
                val names = result as List<*>
                val version = storage.versionInfo.currentVersion()
                val dirs = storage.listPackDirs()
                val size = dirs.size
                var i = 0
                // A pack directory is deleted only when its name is not in the keep list and its
                // stored version differs from the current version. A listed pack, or one already
                // at the current version, survives.
                while (i < size) {
                    val file = dirs[i] as File
                    i++
                    if (!names.contains(file.name) && PackStorage.readVersion(file, true) != version) {
                        PackStorage.deleteDir(file)
                    }
                }
            }
        }
    }

    /**
     * The error is always logged. It is dispatched as a kind-1 task only when the dispatcher has a
     * handler, so listeners are reached on that handler's thread.
     */
    fun reportAudioSinkError(e: Exception) {
        Log.e("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (delegate as AudioRenderer).eventDispatcher
        val handler = dispatcher.handler as Handler?
        if (handler != null) {
            handler.post(DispatchTask(dispatcher, e, 1))
        }
    }

    // Streams the response body into the cache file, writing each full buffer at the current file offset.
    override fun tz(call: wt_2, response: uyn?) {
        val task = delegate as VideoDownloadTask
        if (response != null) {
            var stream: InputStream? = null
            var body: rl? = null
            try {
                task.isSuccessful = response.abx()
                if (!task.isSuccessful) {
                    VideoDownloadTask.onDownloadFailed(task, response.ms(), response.nf())
                } else {
                    body = response.pim()
                    if (task.isSuccessful && body != null) {
                        // The expected total counts bytes already on disk before startOffset. For
                        // example, a 5000-byte body resumed at offset 1000 gives 6000, and the
                        // completion check in finally compares the file length against it.
                        task.contentLength = body.tz() + task.startOffset
                        stream = body.ms()
                    }
                    val input = stream
                    if (input != null) {
                        val bufferSize = android.support.v4.media.session.b_2.bufferSize
                        val buffer = ByteArray(bufferSize)
                        var position = task.startOffset
                        task.tracker.ge()
                        var buffered = 0
                        var total = 0L
                        while (true) {
                            // Reads append to the bytes already buffered. buffered is reset only
                            // after a write, so at each write it equals the bytes since the last
                            // flush, and the buffer is exactly full whenever total is a multiple
                            // of bufferSize.
                            val read = input.read(buffer, buffered, bufferSize - buffered)
                            if (read == -1) {
                                break
                            }
                            buffered += read
                            total += read.toLong()
                            // On cancellation the loop stops, and bytes read since the last write
                            // are not written.
                            if (task.isCancelled) {
                                break
                            }
                            // A write happens when the buffer is full or the last expected byte
                            // has arrived. With an 8192-byte buffer and a 5000-byte body, the only
                            // write happens at total 5000.
                            if (total % bufferSize == 0L || total == task.contentLength - task.startOffset) {
                                // The file write and the wait check share task.lock. A thread
                                // waiting for data is notified once the bytes on disk reach its
                                // waitPosition.
                                synchronized(task.lock) {
                                    val file = task.randomAccessFile
                                    val offset = position.toInt()
                                    task.tracker.vmk()
                                    try {
                                        file.seek(offset.toLong())
                                        file.write(buffer, 0, buffered)
                                    } catch (e: Throwable) {
                                        com.bytedance.sdk.openadsdk.yq.ms.tz(e, "", "", "", 69, "")
                                    }
                                    if (task.isWaiting && task.waitPosition > -1L) {
                                        if (total + task.startOffset >= task.waitPosition) {
                                            (task.lock as java.lang.Object).notify()
                                        }
                                    }
                                    position += buffered.toLong()
                                    buffered = 0
                                }
                            }
                        }
                    } else {
                        VideoDownloadTask.onDownloadFailed(task, 30003, "input_stream is empty")
                    }
                }
            } catch (e: Throwable) {
                com.bytedance.sdk.openadsdk.yq.ms.tz(e, "", "", "", 184, "")
                VideoDownloadTask.onDownloadFailed(task, 30001, e.message)
            } finally {
                try {
                    stream?.close()
                    body?.close()
                    response.close()
                    if (task.isSuccessful && task.cacheFile.length() == task.contentLength) {
                        VideoDownloadTask.onDownloadComplete(task)
                    }
                } catch (e: Throwable) {
                    com.bytedance.sdk.openadsdk.yq.ms.tz(e, "", "", "", 203, "")
                }
            }
            return
        }
        VideoDownloadTask.onDownloadFailed(task, 30002, "response is empty")
    }

    /**
     * A transport failure is reported with code 30000 and the exception's message.
     */
    override fun tz(call: wt_2, e: IOException) {
        VideoDownloadTask.onDownloadFailed(delegate as VideoDownloadTask, 30000, e.message)
    }

    /**
     * This method and the remaining EbmlProcessor methods forward each element callback unchanged
     * to the Matroska extractor.
     */
    override fun binaryElement(i: Int, length: Int, input: ExtractorInput) {
        (delegate as MatroskaExtractor).binaryElement(i, length, input)
    }

    override fun endMasterElement(i: Int) {
        (delegate as MatroskaExtractor).endMasterElement(i)
    }

    override fun floatElement(i: Int, floatValue: Double) {
        (delegate as MatroskaExtractor).floatElement(i, floatValue)
    }

    override fun getElementType(i: Int): Int {
        val extractor = (delegate as MatroskaExtractor)
        val elementType = extractor.getElementType(i)
        return elementType
    }

    override fun integerElement(i: Int, value: Long) {
        (delegate as MatroskaExtractor).integerElement(i, value)
    }

    override fun isLevel1Element(i: Int): Boolean {
        val extractor = (delegate as MatroskaExtractor)
        val isLevel1 = extractor.isLevel1Element(i)
        return isLevel1
    }

    override fun startMasterElement(i: Int, contentPosition: Long, contentSize: Long) {
        (delegate as MatroskaExtractor).startMasterElement(i, contentPosition, contentSize)
    }

    override fun stringElement(i: Int, string: String) {
        (delegate as MatroskaExtractor).stringElement(i, string)
    }
}
