/*
 * Runs one of many unrelated actions, chosen by the integer kind, against the object held in
 * target, and returns its result or Unit. The actions build values (a coroutine scope, an audio
 * focus request, an input connection, a subscriber), format log messages, fire callbacks, flush
 * pending observer values, reset layout children around a placement block, and decode an image
 * stream into a drawable with sampling, scaling and EXIF flip and rotation. Each branch casts
 * target to the type it expects, so the kind and target pair fixed at construction must match or
 * the cast throws ClassCastException. The two constructor fields are the only state the branches
 * share.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.view.inputmethod.BaseInputConnection
import com.google.android.gms.internal.ads.z5_2
import io.bidmachine.core.Checks
import io.bidmachine.rendering.internal.state.StateController
import io.bidmachine.rendering.internal.state.StateSubscriber
import io.bidmachine.rendering.internal.view.privacy.PrivacyView
import io.bidmachine.rendering.view.AdDialog
import io.bidmachine.util.AudioFocusListener
import io.bidmachine.util.ValueHolder
import io.bidmachine.util.cache.CacheScopeProvider
import io.bidmachine.util.file.StorageStats
import java.text.BreakIterator
import kotlin.math.roundToInt
import kotlin.jvm.internal.Lambda
import app.measurement.y_2
import k1.c0_2
import k1.s_2
import k1.t_2
import k1.z_2
import o0.v_2
import okio.buffer
import animation.r_2
import z0.k1_2

// Shared lambda body: `kind` selects which action runs against `target`.
class ActionDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The suppression covers the casts of target to function types and to generic collections
     * further down.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0 to 27 each have their own branch; every other value, negative ones included,
        // falls to the else branch.
        when (kind) {
            0 -> return (target as CacheRepository).cacheProvider.invoke()
            // A new StateSubscriber is built on each call from the controller and that
            // controller's adController.
            1 -> return (target as StateController).let { StateSubscriber(it, it.adController) }
            2 -> {
                (target as PrivacyView).onCloseClickListener.invoke()
                return Unit
            }
            3 -> {
                (target as AdDialog).dismiss()
                return Unit
            }
            4 -> return (target as z5_2).run {
                // The request asks for transient gain with media and movie attributes, and uses
                // the target's e as the focus change listener. AudioFocusRequest.Builder exists
                // only from API 26.
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build(),
                    )
                    .setOnAudioFocusChangeListener(e as AudioFocusListener)
                    .build()
            }
            // Produces the value of b followed by "@" and the target's hashCode in hexadecimal.
            5 -> return (target as io.bidmachine.media3.exoplayer.g_2).let { "${it.b} @${Integer.toHexString(it.hashCode())}" }
            // A null StorageStats is allowed here; the safe call then puts the text "null" in
            // place of the percentage.
            6 -> return "Cleanup is skipped due not existing eviction policy (free space " +
                    (target as StorageStats?)?.freeSpacePercent + "%)"
            7 -> return "Return from cache: " + (target as Pair<*, *>).first
            8 -> return "Download and score stat:\n" + (target as ArrayList<*>).joinToString("\n")
            9 -> return "Unhold holder's media files, holder: $target"
            // Each call returns a fresh scope. SupervisorJob keeps one failing child from
            // cancelling its siblings or the scope.
            10 -> return kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + (target as CacheScopeProvider).dispatcherProvider.dispatcher())
            11 -> return (target as ValueHolder).value
            12 -> {
                // When e is set, the draw scope gets f as its target and b cleared, then e's block
                // runs and must set b again. If b is still null, error throws
                // IllegalStateException, so g is cleared only after a block that succeeded or when
                // e is null.
                val drawNode = target as k1.g_2
                val cacheParams = drawNode.e
                if (cacheParams != null) {
                    val drawTarget = drawNode.f
                    val drawScope = cacheParams.a
                    drawScope.a = drawTarget
                    drawScope.b = null
                    cacheParams.b.invoke(drawScope)
                    if (drawScope.b == null) {
                        error("DrawResult not defined, did you forget to call onDraw?")
                        return null
                    }
                }
                drawNode.g = false
                return Unit
            }
            13 -> {
                val node = target as t_2
                // Each child first saves t into u and sets t to Int.MAX_VALUE, which later marks a
                // child the placement block did not place again. A child with O equal to 2 moves
                // to 3.
                node.v = 0
                val children = node.l()
                val childCount = children.c
                // The do-while loops are guarded by the count check, so an empty child list runs
                // neither body.
                if (childCount > 0) {
                    val items = children.a
                    var index = 0
                    do {
                        val child = items[index] as t_2
                        child.u = child.t
                        child.t = Int.MAX_VALUE
                        if (child.O == 2) {
                            child.O = 3
                        }
                    } while (++index < childCount)
                }
                val placement = node.x.J()
                val placementValue = placement.d
                val placementDirection = (placement.f as s_2).a.p
                val placementBlock = placement.g as (Any?) -> Any?
                val savedValue = i1.s_2.c
                val savedDirection = i1.s_2.b
                i1.s_2.c = placementValue
                i1.s_2.b = placementDirection
                placementBlock.invoke(i1.s_2.a)
                i1.s_2.c = savedValue
                i1.s_2.b = savedDirection
                val placedChildren = node.l()
                val placedCount = placedChildren.c
                // A child whose t differs from the saved u triggers node.w() and node.n(). For
                // example, u=3 and t=3 after the block means nothing changed. u=3 and
                // t=Int.MAX_VALUE means the child was not placed, so child.t() also runs.
                if (placedCount > 0) {
                    val items = placedChildren.a
                    var index = 0
                    do {
                        val child = items[index] as t_2
                        if (child.u != child.t) {
                            node.w()
                            node.n()
                            if (child.t == Int.MAX_VALUE) {
                                child.t()
                            }
                        }
                        val childDelegate = child.r
                        // The child's delegate flag c is cleared for every child, changed or not.
                        childDelegate.c = false
                    } while (++index < placedCount)
                }
                return Unit
            }
            14 -> {
                (target as z_2).f?.S()
                return Unit
            }
            15 -> {
                (target as (Any?) -> Any?).invoke(z_2.y)
                return Unit
            }
            16 -> {
                val owner = target as c0_2
                // The owner passes itself to the s method of its own b.
                owner.b.s(owner)
                return Unit
            }
            17 -> return (target as m6.m_2).r.value
            18 -> return me.j_2(target as b3.h_2)
            19 -> {
                val decoder = target as n6.e_2
                val options = BitmapFactory.Options()
                val imageOptions = decoder.b
                val imageSource = decoder.a_5
                // The wrapper around the source records read exceptions instead of letting them
                // escape from inside BitmapFactory. Each decode step below is therefore followed
                // by a check of exceptionCatching.b and a rethrow.
                val exceptionCatching = n6.b_2(imageSource.h())
                val bufferedSource = exceptionCatching.buffer()
                // The first pass decodes only bounds and MIME type from a peeked stream, which
                // leaves the buffered source unread for the later passes.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                val boundsException = exceptionCatching.b
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                val policy = s.d_2.d(2)
                val exifData: n6.h_2
                // Policy 0 never reads EXIF. Policy 1 reads it only for MIME types in n6.k_2.a.
                // Policy 2 always reads it. Any other value reaches Checks.unreachable().
                if (policy == 0 || (policy == 1 && (mimeType == null || !n6.k_2.a.contains(mimeType)))) {
                    exifData = n6.h_2.c
                } else {
                    if (policy != 1 && policy != 2) {
                        Checks.unreachable()
                        return null
                    }
                    val exifInterface = i3.g_2(n6.i(bufferedSource.peek().inputStream()))
                    val orientation = exifInterface.c()
                    // Orientations 2, 4, 5 and 7 are the mirrored EXIF orientations; the rotation
                    // angle itself comes from l().
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    exifData = n6.h_2(isFlipped, exifInterface.l())
                }
                val rotation = exifData.b
                val isFlipped = exifData.a
                val exifException = exceptionCatching.b
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val context = imageOptions.a
                val size = imageOptions.c
                options.inPremultiplied = imageOptions.g
                var config = imageOptions.b
                // A flip or rotation is applied later by drawing onto a software Canvas, so a null
                // or HARDWARE config is swapped for ARGB_8888 in that case.
                if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // When f is set, JPEG output drops to RGB_565, since JPEG carries no alpha
                // channel.
                if (imageOptions.f && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                options.inPreferredConfig =
                    if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.d()
                // For this source type at the original size, the bitmap is scaled by density only,
                // from the source's density c to the display's densityDpi, with no subsampling.
                if (metadata is n6.n_2 && size == w6.f_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.c
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            // For 90 and 270 degree rotations, width and height are swapped so the
                            // target size applies to the image as it will be shown.
                            val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                            val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                            val scale = imageOptions.d
                            val originalSize = w6.f_2.c
                            val dstWidth = if (size == originalSize) srcWidth else z6.e_2.e(size.a, scale)
                            val dstHeight = if (size == originalSize) srcHeight else z6.e_2.e(size.b, scale)
                            // With a 4000x3000 source and a 1000x1000 target, the ratios are
                            // highestOneBit(4)=4 and highestOneBit(3)=2. Mapping 1 takes the
                            // minimum, 2, and mapping 2 takes the maximum, 4. If the target is
                            // larger than the source, the ratio is 0 and is raised to 1 below.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            val scaleMapping = n6.g_2.`$EnumSwitchMapping$0`
                            var sampleSize: Int
                            when (scaleMapping[s.d_2.d(scale)]) {
                                1 -> sampleSize = Math.min(widthRatio, heightRatio)
                                2 -> sampleSize = Math.max(widthRatio, heightRatio)
                                else -> {
                                    Checks.unreachable()
                                    return null
                                }
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sample = sampleSize.toDouble()
                            // Continuing with sample 2: widthScale = 1000/2000 = 0.5 and
                            // heightScale = 1000/1500 ≈ 0.667. Mapping 1 keeps the larger value,
                            // 0.667, so the image fills the target; mapping 2 keeps 0.5, so it
                            // fits inside it.
                            val widthScale = dstWidth / (srcWidth / sample)
                            val heightScale = dstHeight / (srcHeight / sample)
                            var scaleFactor: Double
                            when (scaleMapping[s.d_2.d(scale)]) {
                                1 -> scaleFactor = Math.max(widthScale, heightScale)
                                2 -> scaleFactor = Math.min(widthScale, heightScale)
                                else -> {
                                    Checks.unreachable()
                                    return null
                                }
                            }
                            // When e is set, the scale factor is capped at 1.0, so the image is
                            // never enlarged.
                            if (imageOptions.e && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            val isOriginalScale = scaleFactor == 1.0
                            options.inScaled = !isOriginalScale
                            if (!isOriginalScale) {
                                if (scaleFactor > 1.0) {
                                    // The factor is expressed as a ratio of two densities with
                                    // Int.MAX_VALUE on one side, which keeps the most precision
                                    // after rounding. For 0.667 that gives inDensity=Int.MAX_VALUE
                                    // and inTargetDensity≈0.667·Int.MAX_VALUE.
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            // A zero or negative decoded height or width disables both sampling
                            // and scaling.
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }
                // This second decode reads the full stream, and use closes the source afterwards.
                var bitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                val decodeException = exceptionCatching.b
                if (decodeException != null) {
                    throw decodeException
                }
                if (bitmap == null) {
                    error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    return null
                }
                // The bitmap's density is set to the display density, whatever scaling was applied
                // during decoding.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotation > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        // The flip is applied before the rotation, both about the bitmap's center.
                        // The mapped bounds then give the translation that brings the result back
                        // to the origin.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // For 90 and 270 degrees the new bitmap swaps width and height. The decoded
                    // bitmap is recycled once it has been drawn into the new one.
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, n6.j_2.a)
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the image was subsampled or density-scaled while decoding.
                return n6.f_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            20 -> {
                val observers = (target as com.moloco.sdk.internal.gpp.d_2).e as g0.g_2<*>
                val observerCount = observers.c
                if (observerCount > 0) {
                    val items = observers.a
                    var index = 0
                    do {
                        // Each observer receives its pending values in iteration order through a,
                        // and then its pending collection is emptied. An observer with nothing
                        // pending is skipped.
                        val observer = items[index] as v_2
                        val pending = observer.c
                        if (!pending.isEmpty()) {
                            for (value in pending) {
                                observer.a.invoke(value)
                            }
                            pending.clear()
                        }
                    } while (++index < observerCount)
                }
                return Unit
            }
            21 -> return q1.b_2((target as q1.j_2).b)
            22 -> return r_2.g((target as kotlinx.coroutines.CoroutineScope).coroutineContext)
            23 -> {
                val focusNode = target as t0.d_2
                // The callback a receives Inactive only when d.k() returns true; otherwise nothing
                // is invoked.
                if (focusNode.d.k()) {
                    (focusNode.a as (Any?) -> Any?).invoke(t0.s_2.Inactive)
                }
                return Unit
            }
            // fullEditor false creates a connection that does not treat the view as a full text
            // editor.
            24 -> return BaseInputConnection((target as v1.h_2).a_5, false)
            25 -> return v9.a_2(target as v9.b_2)
            26 -> {
                val textState = target as x1.a_2
                val textLocale = (textState.a.e as x1.b_2).textLocale
                val sequence = textState.d.d()
                // result is created before the bounds checks and is returned only when the end
                // index lies within the sequence; otherwise nd.a_2.v is called and null is
                // returned.
                val result = y_2(17)
                val length = sequence.length
                if (sequence.length >= 0) {
                    if (length >= 0 && length <= sequence.length) {
                        // The word iterator uses the locale taken from the text style and is given
                        // the text built by q1.a_2 from the sequence and its length.
                        val wordInstance = BreakIterator.getWordInstance(textLocale)
                        Math.max(0, -50)
                        Math.min(sequence.length, length + 50)
                        wordInstance.setText(q1.a_2(sequence, length))
                        return result
                    } else {
                        nd.a_2.v("input end index is outside the CharSequence")
                    }
                } else {
                    nd.a_2.v("input start index is outside the CharSequence")
                }
                return null
            }
            27 -> {
                val state = target as z0.d0
                // c is set before e runs, so the callback already sees the flag as true.
                state.c = true
                state.e.invoke()
                return Unit
            }
            else -> {
                (target as k1_2).j.value = true
                return Unit
            }
        }
    }
}
