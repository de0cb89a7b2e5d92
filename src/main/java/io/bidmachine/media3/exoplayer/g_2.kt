/*
 * Combines many unrelated roles in one class. Each constructor records a kind in a_5 and fills the
 * untyped slots b and c. Each method casts those slots to the types its role needs, so a method
 * works only on an instance made by the matching constructor. The roles include wrapping a
 * MediaCodec, running ad rendering tasks against a controller reached through an owner instance,
 * parsing WebVTT cues and styles, scanning program stream packs for seeking, reading transport
 * stream program tables, creating closed caption outputs and loading constraint sets from XML.
 * Task handlers check their input, log through K or E, start work on the controller's coroutine
 * scope or listener, then run or hand on their callback.
 */
package io.bidmachine.media3.exoplayer

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Trace
import android.text.TextUtils
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.Surface
import android.view.View
import androidx.compose.ui.platform.g1_2
import app.background.x0_2
import com.google.android.gms.internal.ads.ci1
import com.google.android.gms.internal.ads.ke1
import com.google.android.gms.internal.ads.o7
import com.google.android.gms.internal.ads.ru
import com.google.android.gms.internal.measurement.y3_2
import com.google.android.gms.internal.measurement.z3_2
import io.bidmachine.UserAgentManager
import io.bidmachine.h1_2
import io.bidmachine.j2_2
import io.bidmachine.rendering.model.u0_2
import io.bidmachine.rendering.model.z0_2
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import md.t1_2
import org.xmlpull.v1.XmlPullParserException

class g_2 : io.bidmachine.media3.exoplayer.hls.playlist.r_2, io.bidmachine.media3.exoplayer.mediacodec.h_2,
    io.bidmachine.media3.exoplayer.mediacodec.i, io.bidmachine.media3.exoplayer.upstream.n_2,
    io.bidmachine.media3.extractor.text.l_2, io.bidmachine.media3.extractor.e_2,
    io.bidmachine.media3.extractor.ts.s_2, io.bidmachine.rendering.internal.controller.a0_2,
    io.bidmachine.util.DeeplinkCallback, io.bidmachine.core.NetworkCallback, le.b_2 {

    /**
     * Kind code chosen by the constructor. Here only toString reads it: kind 22 returns the lazy
     * text and every other kind returns the default string. The other methods do not check it and
     * rely on the caller having used the right constructor.
     */
    @JvmField
    val a_5: Int

    /**
     * First untyped slot, typed by the constructor. Examples are the MediaCodec for kind 5, the
     * owner instance for kind 19 and the application Context for kind 17. Methods cast it without
     * checks, so a method called on an instance of the wrong kind throws ClassCastException.
     */
    @JvmField
    var b: Any? = null

    /**
     * Second untyped slot, also typed by the constructor. It holds the loudness helper for kind 5,
     * the controller for kind 17 and the source string for kind 19. For the media roles it holds
     * an output array, a parser or a flag.
     */
    @JvmField
    var c: Any? = null

    /**
     * Wraps a MediaCodec. b holds the codec and c holds the optional loudness helper, which
     * release later gives the codec back to.
     */
    constructor(codec: MediaCodec, loudness: h1_2?) {
        a_5 = 5
        b = codec
        c = loudness
        // Registration happens only on SDK 35 and above with a helper present. If the helper's d
        // is null, the codec goes straight into the helper's b set. If d holds a controller whose
        // addMediaCodec returns false, the codec is not added to the set.
        if (androidx.media3.common.util.Util.SDK_INT >= 35 && loudness != null) {
            val loudnessController = loudness.d as LoudnessCodecController?
            if (loudnessController == null || loudnessController.addMediaCodec(codec)) {
                // checkState fails when the same codec is already in the set, so one codec can be
                // registered with a helper only once.
                androidx.media3.common.util.Assertions.checkState((loudness.b as HashSet<Any?>).add(codec))
            }
        }
    }

    /**
     * Generic form that stores both slots as given. p and z use it with kind 6, putting a playlist
     * parser in b and an optional key list in c; k reads both back.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.a_5 = kind
        this.b = first
        this.c = second
    }

    /**
     * Fills only c; b stays null.
     */
    constructor(first: Any?, kind: Int) {
        this.a_5 = kind
        this.c = first
    }

    /**
     * The first argument goes to c and the second to b, the reverse of the three-argument generic
     * form.
     */
    constructor(first: Any?, second: Any?, kind: Int, flag: Boolean) {
        this.a_5 = kind
        this.c = first
        this.b = second
    }

    /**
     * Kind 21 describes an animation. G reads b as the target handed to the animation coroutine
     * and c as the effect list it searches for an e_2 entry.
     */
    constructor(target: androidx.recyclerview.widget.c_2, effects: ArrayList<*>) {
        a_5 = 21
        b = target
        c = effects
    }

    /**
     * Kind 19 is a task handler. b is the kind-17 instance, whose c is the controller and whose b
     * is the application Context. c is the source string that K prints and that J and R pass to
     * the link result handler.
     */
    constructor(owner: g_2, source: String) {
        a_5 = 19
        b = owner
        c = source
    }

    /**
     * Kind 17 stores context.applicationContext, not the Context passed in. The task handlers
     * later launch links with this stored Context.
     */
    constructor(controller: io.bidmachine.rendering.internal.controller.y_2, context: Context) {
        a_5 = 17
        c = controller
        b = context.applicationContext
    }

    /**
     * Kind 20 computes a mean colour in A. b is the config read for the fallback colour, block
     * size and step bounds. c holds the sampler instance, although A calls s_2.a statically.
     */
    constructor(
        config: io.bidmachine.rendering.internal.meanbackground.t_2,
        sampler: io.bidmachine.rendering.internal.meanbackground.s_2
    ) {
        a_5 = 20
        b = config
        c = sampler
    }

    constructor(function: Function1<*, *>, value: y3_2) {
        a_5 = 15
        b = function
        c = value
    }

    /**
     * Kind 22 keeps the text in b and a lazy value built from an ActionDispatcher over this
     * instance in c. toString returns that lazy value, which is computed on first use and reused
     * afterwards.
     */
    constructor(text: String) {
        a_5 = 22
        b = text
        c = lazy(io.bidmachine.rendering.internal.repository.ActionDispatcher(this, 5))
    }

    /**
     * Kind 14 carries closed caption formats. c starts as an all-null array of the same size. c0
     * fills it with one track output per format, and Z passes it on.
     */
    constructor(formats: List<*>) {
        a_5 = 14
        b = formats
        c = arrayOfNulls<io.bidmachine.media3.extractor.a0_2>(formats.size)
    }

    /**
     * Kind 11 parses WebVTT in l. b is the reusable byte buffer over the input, and c is the CSS
     * style parser used for STYLE blocks.
     */
    constructor() {
        a_5 = 11
        b = io.bidmachine.media3.common.util.l_2()
        c = io.bidmachine.media3.extractor.text.webvtt.a_2()
    }

    /**
     * Kind 12 backs the program stream seek in m. b converts clock values to time, and c is the
     * scan buffer that onSeekFinished empties.
     */
    constructor(timestampAdjuster: io.bidmachine.media3.common.util.q_2) {
        a_5 = 12
        b = timestampAdjuster
        c = io.bidmachine.media3.common.util.l_2()
    }

    /**
     * Sets only the kind; both slots stay null.
     */
    constructor(kind: Int) {
        this.a_5 = kind
    }

    /**
     * Kind 2 keeps just the Context, as b0 needs when it builds the audio sink default. Any other
     * kind also creates the emoji2 l_2 object, which b0 passes to the video and audio renderers as
     * their selector.
     */
    constructor(context: Context, kind: Int) {
        this.a_5 = kind
        when (kind) {
            2 -> {
                b = context
            }

            else -> {
                b = context
                c = androidx.emoji2.text.l_2(context, false, 0.toByte())
            }
        }
    }

    constructor(cache: io.bidmachine.util.cache.b_2, keys: List<*>) {
        a_5 = 23
        b = cache
        c = keys
    }

    /**
     * Kind 13 reads program association tables in i. c is the transport stream reader that owns
     * the PID-to-reader map, and b is a 4-byte bit buffer reused for each program entry.
     */
    constructor(reader: io.bidmachine.media3.extractor.ts.u_2) {
        a_5 = 13
        c = reader
        b = com.google.android.gms.internal.ads.t1_2(ByteArray(4), 4, 5, '\u0000')
    }

    /**
     * Kind 9 loads an optional extension in g0. b is the factory asked for a constructor. c is a
     * flag that is set once the class is found missing, so later calls stop looking.
     */
    constructor(factory: io.bidmachine.media3.extractor.h_2) {
        a_5 = 9
        b = factory
        c = AtomicBoolean(false)
    }

    override fun toString(): String {
        return when (a_5) {
            22 -> (c as Lazy<*>).value as String
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Reads the three header values only when at least 9 bytes remain. The two g values and the t
     * value must each equal their fixed constant, or the data is ignored. Matching data goes to
     * a_2.e together with the output array in c, whose entries stay null until c0 has run.
     */
    fun Z(timeUs: Long, data: io.bidmachine.media3.common.util.l_2) {
        if (data.a() >= 9) {
            val countryCode = data.g()
            val userIdentifier = data.g()
            val userDataTypeCode = data.t()
            if (countryCode == 434 && userIdentifier == 1195456820 && userDataTypeCode == 3) {
                io.bidmachine.media3.extractor.a_2.e(
                    timeUs,
                    data,
                    c as Array<io.bidmachine.media3.extractor.a0_2?>
                )
            }
        }
    }

    companion object {

        /**
         * Returns the first element that is a q_2, skipping the others. It returns null for a null
         * list and for a list that contains no q_2.
         */
        @JvmStatic
        fun B(list: List<*>?): io.bidmachine.rendering.model.q_2? {
            if (list == null) return null
            val links = ArrayList<Any?>()
            for (next in list) {
                if (next is io.bidmachine.rendering.model.q_2) {
                    links.add(next)
                }
            }
            return links.firstOrNull() as io.bidmachine.rendering.model.q_2?
        }

        /**
         * Prefers the string of value. Only when that string is null or blank and list has entries
         * does it return the first entry's string. For value null and list ["a", "b"] it returns
         * "a"; for value "x" it returns "x" whatever the list holds. A null first entry throws
         * through !!.
         */
        @JvmStatic
        fun C(value: Any?, list: List<*>?): String? {
            val s = value?.toString()
            return if ((s == null || s.isBlank()) && list != null && !list.isEmpty()) {
                list[0]!!.toString()
            } else {
                s
            }
        }

        /**
         * Reports an invalid task parameter under the given name. Nothing is built unless t1_2.e
         * is set, and the i0_2 message object is evaluated only inside M.
         */
        @JvmStatic
        fun E(task: Int, event: io.bidmachine.rendering.model.y_2, name: String?) {
            if (!t1_2.e) {
                return
            }
            M(io.bidmachine.iab.mraid.i0_2(event, name, task, 1))
        }

        /**
         * The function is invoked only when t1_2.e is set, so callers can pass message builders
         * that cost nothing otherwise. Its result must be a String, or the cast throws.
         */
        @JvmStatic
        fun M(function: Function0<*>) {
            if (!t1_2.e) {
                return
            }
            t1_2.e("Event", function.invoke() as String, true)
        }
    }

    /**
     * Returns the mean colour of the part of bitmap that lies inside rect. It samples every
     * step-th pixel of that clipped area, where step depends on the area's size.
     */
    fun A(bitmap: Bitmap, rect: Rect): Int {
        val config = b as io.bidmachine.rendering.internal.meanbackground.t_2
        // rect is clipped to the bitmap. For a 100 × 50 bitmap and rect (-10, 5, 120, 40), the
        // bounds become (0, 5, 100, 40).
        val bounds = Rect(
            Math.max(0, rect.left),
            Math.max(0, rect.top),
            Math.min(bitmap.width, rect.right),
            Math.min(bitmap.height, rect.bottom)
        )
        // An empty clipped area, such as a rect lying wholly outside the bitmap, returns the
        // config fallback colour config.a without sampling.
        val area = if (bounds.isEmpty) null else bounds
        if (area == null) {
            return config.a
        }
        val pixels = io.bidmachine.rendering.internal.meanbackground.s_2.a(bitmap, area)
        val width = area.width()
        val height = area.height()
        val blockSize = config.b
        // step is derived from the area counted in blockSize × blockSize blocks. For example, a
        // 200 × 100 area with blockSize 10 is 200 blocks, which r_2.C bounds with config.c and
        // config.d before roundToInt.
        val step = (
            io.bidmachine.util.r_2.C(
                config.c,
                config.d, (width * height).toFloat() / (blockSize * blockSize)
            )
        ).roundToInt()
        // Four channels are summed only for bitmaps with alpha. That choice later selects
        // Color.argb over Color.rgb.
        val channels = if (bitmap.hasAlpha()) 4 else 3
        val sums = FloatArray(channels)
        val lastIndex = pixels.size - 1
        if (step <= 0) {
            throw IllegalArgumentException("Step must be positive, was: $step.")
        }
        // last is the final index the progression reaches, so the loop stops exactly there. With
        // 10 pixels and step 3, the samples are indexes 0, 3, 6 and 9, giving a count of 4.
        val last = IntProgression.fromClosedRange(0, lastIndex, step).last
        var count = 0L
        if (last >= 0) {
            var index = 0
            while (true) {
                val pixel = pixels[index]
                sums[0] = io.bidmachine.util.r_2.R(pixel) + sums[0]
                sums[1] = io.bidmachine.util.r_2.z(pixel) + sums[1]
                sums[2] = io.bidmachine.util.r_2.g(pixel) + sums[2]
                if (channels > 3) {
                    sums[3] = io.bidmachine.util.r_2.c(pixel) + sums[3]
                }
                count += 1L
                if (index == last) {
                    break
                }
                index += step
            }
        }
        // Each channel sum is divided by the number of samples. The resulting means go to the
        // float overloads of Color.argb or Color.rgb.
        val total = count.toFloat()
        val red = sums[0] / total
        val green = sums[1] / total
        val blue = sums[2] / total
        val alphaSum: Float? = if (3 < channels) sums[3] else null
        var alpha: Float? = null
        if (alphaSum != null) {
            alpha = alphaSum / total
        }
        if (alpha != null) {
            return Color.argb(alpha, red, green, blue)
        }
        return Color.rgb(red, green, blue)
    }

    /**
     * Notifies every element of the controller's n, o and p collections, plus its root, that is a
     * v_2. Each collection uses its own f_2 code (5, 6 and 7, with 8 for the root), and each
     * notice runs on the main thread. Afterwards the listener, if any, takes over the callback.
     */
    fun D(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        animation: g_2?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        var unit: Unit? = null
        K(task, event, null)
        val owner = b as g_2
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        // Class.cast throws for elements of another kind, so only matching ones are notified.
        for (element in controller.n) {
            var target: Any? = null
            try {
                target = io.bidmachine.rendering.internal.v_2::class.java.cast(element)
            } catch (th: Throwable) {
            }
            if (target != null) {
                io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(io.bidmachine.rendering.internal.controller.f_2(target, 5))
            }
        }
        for (element in controller.o) {
            var target: Any? = null
            try {
                target = io.bidmachine.rendering.internal.v_2::class.java.cast(element)
            } catch (th: Throwable) {
            }
            if (target != null) {
                io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(io.bidmachine.rendering.internal.controller.f_2(target, 6))
            }
        }
        for (element in controller.p) {
            var target: Any? = null
            try {
                target = io.bidmachine.rendering.internal.v_2::class.java.cast(element)
            } catch (th: Throwable) {
            }
            if (target != null) {
                io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(io.bidmachine.rendering.internal.controller.f_2(target, 7))
            }
        }
        val root = controller.x()
        var target: Any? = null
        try {
            target = io.bidmachine.rendering.internal.v_2::class.java.cast(root)
        } catch (th: Throwable) {
        }
        if (target != null) {
            io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(io.bidmachine.rendering.internal.controller.f_2(target, 8))
        }
        // When a listener exists, it receives the callback through n and must invoke it. Only when
        // there is no listener does this method invoke the callback itself.
        val listener = controller.w
        if (listener != null) {
            listener.n(animation, callback)
            unit = Unit
        }
        if (unit == null) {
            callback.invoke()
        }
    }

    /**
     * Opens a privacy sheet. The value must be non-blank and parse through a.a_2.C; otherwise the
     * failure is logged under the name "value" and the callback runs at once. A valid sheet goes
     * to the listener's w, and the callback then runs whether or not a listener exists.
     */
    fun F(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        s: String?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        val value = s?.toString()
        if (value == null || value.isBlank()) {
            E(task, event, "value")
            callback.invoke()
            return
        }
        val sheet = a.a_2.C(value)
        if (sheet == null) {
            E(task, event, "value")
            callback.invoke()
            return
        }
        K(task, event, io.bidmachine.iab.mraid.j_2(value, 23))
        val owner = b as g_2
        val listener = (owner.c as io.bidmachine.rendering.internal.controller.y_2).w
        listener?.w(sheet)
        callback.invoke()
    }

    /**
     * Changes the layout of the element with the given id. A non-blank layout string is parsed
     * into u_2 params; a null or blank one restores the element's default from f.e. The view is
     * updated either immediately or after an e_2 animation effect has run.
     */
    fun G(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        layout: String?,
        animation: g_2?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        val value: String? = layout?.toString()
        var params: io.bidmachine.rendering.model.u_2?
        if (value != null && !value.isBlank()) {
            if (value.isBlank()) {
                params = null
            } else {
                // Constraints look like "left=parent.left+10;width=*0.5", separated by ';'.
                var width = 0.0f
                var height = 0.0f
                var widthMultiplier = 0.0f
                var heightMultiplier = 0.0f
                var leftAnchor: z0_2? = null
                var topAnchor: z0_2? = null
                var rightAnchor: z0_2? = null
                var bottomAnchor: z0_2? = null
                var centerXAnchor: z0_2? = null
                var centerYAnchor: z0_2? = null
                var leftOffset = 0.0f
                var topOffset = 0.0f
                var rightOffset = 0.0f
                var bottomOffset = 0.0f
                var centerXOffset = 0.0f
                var centerYOffset = 0.0f
                // Each constraint is split at '=' by r_2.j. A null result is logged and that
                // constraint is skipped, leaving values from earlier constraints in place.
                for (constraint in value.split(';')) {
                    val pair = io.bidmachine.util.r_2.j(constraint, '=')
                    if (pair == null) {
                        t1_2.e("ElementLayoutParamsParser", "Invalid constraint - %s", true, constraint)
                    } else {
                        // The anchor is lower-cased with Locale.ROOT and trimmed, so "centerX" and
                        // " CENTERX" both select centerx.
                        val anchor = (pair.first as String).lowercase(Locale.ROOT).trim()
                        val expression = pair.second as String
                        if (!anchor.isBlank() && !expression.isBlank()) {
                            // When r_2.Y accepts the whole expression, the result becomes the
                            // offset, with no target and a multiplier of 0. Otherwise the
                            // expression is cut into parts.
                            var offset: Float? = io.bidmachine.util.r_2.Y(expression)
                            var multiplier: Float
                            var targetId: Any?
                            var targetSide: Any?
                            if (offset == null) {
                                val operators = arrayOf('+', '-', '*')
                                val parts = ArrayList<String>()
                                var start = 0
                                var index = 0
                                // A new part starts at every '+', '-' or '*', and each operator
                                // stays at the head of the part it begins. For "parent.left+10"
                                // the parts are "parent.left" and "+10"; for "*0.5" they are ""
                                // and "*0.5".
                                while (index < expression.length) {
                                    val ch = expression[index]
                                    if (operators.contains(ch)) {
                                        parts.add(expression.substring(start, index))
                                        if (index > start) {
                                            start = index
                                        }
                                    }
                                    index++
                                }
                                parts.add(expression.substring(start, expression.length))
                                multiplier = 0.0f
                                targetId = null
                                targetSide = null
                                // A part beginning with '*' sets the multiplier, which is 0 when
                                // r_2.Y rejects it. A part beginning with '+' or '-' sets the
                                // offset, sign included. Any other part containing '.' is split by
                                // r_2.j into target id and side, such as "parent" and "left". A
                                // later part of the same kind overwrites an earlier one.
                                for (part in parts) {
                                    if (part.startsWith('*')) {
                                        val factor = io.bidmachine.util.r_2.Y(part.substring(1, part.length))
                                        multiplier = factor ?: 0.0f
                                        continue
                                    }
                                    if (!part.startsWith('+') && !part.startsWith('-')) {
                                        if (part.contains('.')) {
                                            val target = io.bidmachine.util.r_2.j(part, '.')
                                            if (target != null) {
                                                targetId = target.first
                                                targetSide = target.second
                                            }
                                        }
                                        continue
                                    }
                                    offset = io.bidmachine.util.r_2.Y(part.substring(0, part.length))
                                }
                            } else {
                                multiplier = 0.0f
                                targetId = null
                                targetSide = null
                            }
                            // A constraint without a usable number keeps offset 0. So
                            // "left=parent.left" ties the left edge to the target with no gap.
                            if (offset == null) {
                                offset = 0.0f
                            }
                            // Width and height take the offset and multiplier as size values. Edge
                            // and centre anchors build a z0_2 from the side and target through
                            // j2_2.g. A repeated anchor overwrites the earlier one, and unknown
                            // anchors are only logged.
                            when (anchor) {
                                "bottom" -> {
                                    bottomAnchor = j2_2.g(targetSide as String?, targetId as String?)
                                    bottomOffset = offset
                                }

                                "height" -> {
                                    height = offset
                                    heightMultiplier = multiplier
                                }

                                "top" -> {
                                    topAnchor = j2_2.g(targetSide as String?, targetId as String?)
                                    topOffset = offset
                                }

                                "left" -> {
                                    leftAnchor = j2_2.g(targetSide as String?, targetId as String?)
                                    leftOffset = offset
                                }

                                "right" -> {
                                    rightAnchor = j2_2.g(targetSide as String?, targetId as String?)
                                    rightOffset = offset
                                }

                                "width" -> {
                                    width = offset
                                    widthMultiplier = multiplier
                                }

                                "centerx" -> {
                                    centerXAnchor = j2_2.g(targetSide as String?, targetId as String?)
                                    centerXOffset = offset
                                }

                                "centery" -> {
                                    centerYAnchor = j2_2.g(targetSide as String?, targetId as String?)
                                    centerYOffset = offset
                                }

                                else -> {
                                    t1_2.e("ElementLayoutParamsParser", "Unsupported SourceAnchor - %s", true, anchor)
                                }
                            }
                        } else {
                            t1_2.e("ElementLayoutParamsParser", "Invalid constraint params - %s", true, constraint)
                        }
                    }
                }
                // Anchors that were never named stay null, and their offsets and sizes stay 0.
                params = io.bidmachine.rendering.model.u_2(
                    width, height, widthMultiplier, heightMultiplier,
                    leftAnchor, topAnchor, rightAnchor, bottomAnchor, centerXAnchor, centerYAnchor,
                    leftOffset, topOffset, rightOffset, bottomOffset, centerXOffset, centerYOffset, 0
                )
            }
            if (params == null) {
                M(io.bidmachine.iab.mraid.j_2(value, 18))
                callback.invoke()
                return
            }
        } else {
            params = null
        }
        // Logging happens before the element lookup. An unknown id is therefore still logged,
        // although the callback then runs with no change made.
        K(task, event, io.bidmachine.rendering.internal.event.g_2(id, value, 0))
        val owner = b as g_2
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        var elements = controller.n
        // The element is searched for in n first and then in o, so an element held only in p is
        // not relaid out here. The list where it was found is passed to the layout step.
        var element = io.bidmachine.rendering.internal.controller.y_2.b(id, elements)
        if (element == null) {
            elements = controller.o
            element = io.bidmachine.rendering.internal.controller.y_2.b(id, elements)
        }
        if (element == null) {
            callback.invoke()
            return
        }
        val presenter = controller.v()
        // Builds a reference to onLayoutChanged on the root's a field, which is handed to the step
        // that applies the layout.
        val onLayoutChanged = com.moloco.sdk.internal.error.crash.delivery.d_2(
            0,
            controller.x().a, io.bidmachine.rendering.internal.event.f_2::class.java, "onLayoutChanged",
            "onLayoutChanged()V", 0, 18
        )
        val adElement = element as io.bidmachine.rendering.internal.adform.a_2
        val view: View? = adElement.B()
        if (view == null) {
            callback.invoke()
            return
        }
        // A null params here means the layout string was null or blank, so the element's default
        // f.e is restored.
        if (params == null) {
            params = adElement.f.e
        }
        // If the params equal the element's current w, nothing changes: the callback runs without
        // touching the view.
        if (params == adElement.w) {
            callback.invoke()
            return
        }
        val applyLayout = x0_2(params, adElement, elements, 4)
        val animator = presenter.e
        val onApplied = io.bidmachine.y0_2(applyLayout, view, callback, onLayoutChanged, 3)
        // animator.M(view) runs before both paths, whether the layout is then applied at once or
        // after the animation.
        animator.M(view)
        if (animation == null) {
            onApplied.invoke()
            return
        }
        val animationTarget = animation.b as androidx.recyclerview.widget.c_2
        val effects = animation.c as ArrayList<*>
        var effect: Any? = null
        // Only the first e_2 effect decides whether the animated path is taken; without one, the
        // layout is applied immediately. The coroutine still receives the whole effect list.
        for (candidate in effects) {
            if (candidate is io.bidmachine.rendering.model.animation.effect.e_2) {
                effect = candidate
                break
            }
        }
        if (effect == null) {
            onApplied.invoke()
            return
        }
        (animator.c as CoroutineScope).launch(
            animator.b as kotlinx.coroutines.CoroutineDispatcher,
            block = io.bidmachine.rendering.internal.t_2(view, animator, animationTarget, effects, onApplied, applyLayout, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * The state must parse through X. The update is launched on the controller's
     * scope, and the callback does not wait for it.
     */
    fun H(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        state: String?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        val active = io.bidmachine.util.r_2.X(state)
        if (active == null) {
            E(task, event, "activity value")
            callback.invoke()
            return
        }
        K(task, event, io.bidmachine.iab.mraid.j_2(id, 17))
        val owner = b as g_2
        val isActive: Boolean = active
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = io.bidmachine.rendering.internal.controller.m_2(controller, id, null, isActive, 0) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    fun I(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        state: String?,
        list: List<*>?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        // The parsed flag lives in an ObjectRef that is also handed to the log lambda. The state
        // string is tried first, and the first list entry is tried only when the state does not
        // parse.
        val visible = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        visible.element = io.bidmachine.util.r_2.X(state)
        if (visible.element == null && list != null && !list.isEmpty()) {
            visible.element = io.bidmachine.util.r_2.X(list[0])
        }
        if (visible.element == null) {
            E(task, event, "visibility value")
            callback.invoke()
            return
        }
        K(task, event, app.ads.MultiActionLambda(15, id, visible))
        val owner = b as g_2
        val isVisible = visible.element as Boolean
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = io.bidmachine.rendering.internal.controller.m_2(controller, id, null, isVisible, 1) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    fun J(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        s: String?,
        list: List<*>?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        // The URL comes from s or, failing that, from the first list entry. The list is also
        // searched for its first q_2 link, which goes to the result handler together with the
        // source string.
        val url = C(s, list)
        if (url == null || url.isBlank()) {
            E(task, event, "notify open url")
            callback.invoke()
            return
        }
        K(task, event, io.bidmachine.iab.mraid.j_2(url, 21))
        val owner = b as g_2
        val source = c as String
        val link = B(list)
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val listener = controller.w
        // The listener's b() is called before the launch is attempted, whatever the launch then
        // does.
        if (listener != null) {
            listener.b()
        }
        // launchFromString uses the application Context stored in the owner. The r_2 handler is
        // built from that Context, the controller, the source and the link.
        io.bidmachine.rendering.utils.IntentLauncher.launchFromString(
            owner.b as Context, url,
            io.bidmachine.rendering.internal.controller.r_2(owner.b as Context, controller, source, link)
        )
        callback.invoke()
    }

    /**
     * Builds one log line for a handled task, but only when t1_2.e is set. c must hold the source
     * string, so K works only on kind-19 instances.
     */
    fun K(task: Int, event: io.bidmachine.rendering.model.y_2, function: Function0<*>?) {
        if (t1_2.e) {
            val message = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
            val builder = StringBuilder("Event - ").append(event.a).append(" (source - ").append(c as String)
                .append("), Task - ")
            // Maps each task code from 1 to 26 to its name. Any other code throws
            // NullPointerException, but only while t1_2.e is set. For task 2 the line reads "Event
            // - E (source - S), Task - open", where E is event.a and S is c.
            val name = when (task) {
                1 -> "track"
                2 -> "open"
                3 -> "notify_open"
                4 -> "skip"
                14 -> "lock_visibility"
                5 -> "close"
                6 -> "mute"
                7 -> "unmute"
                8 -> "repeat"
                9 -> "show"
                10 -> "hide"
                18 -> "toggle_state_groups"
                19 -> "expand"
                11 -> "progress"
                20 -> "collapse"
                12 -> "schedule"
                21 -> "request_permission"
                13 -> "start"
                15 -> "unlock_visibility"
                16 -> "simulate_click"
                17 -> "open_privacy_sheet"
                22 -> "report_click"
                23 -> "play"
                24 -> "pause"
                25 -> "change_layout"
                26 -> "change_activity"
                else -> throw NullPointerException()
            }
            message.element = builder.append(name).toString()
            // Extra detail from function is combined with the message, " (" and ')' through
            // f0.k_2.j.
            if (function != null) {
                message.element = f0.k_2.j(
                    StringBuilder().append(message.element as String).append(" ("),
                    function.invoke() as String,
                    ')'
                )
            }
            val supplier = io.bidmachine.rendering.internal.event.h_2(message, 0)
            if (t1_2.e) {
                t1_2.e("Event", supplier.invoke() as String, false)
            }
        }
    }

    /**
     * Requests a permission through the network layer. Without rendering.b_2.c, it logs through
     * the controller in c, so c must hold a y_2 as in kind 17, and completes with null. Otherwise
     * the event, name, extra and values go into a ru request sent to url, and a b_2 wrapper around
     * callback receives the outcome.
     */
    fun L(
        name: String,
        event: io.bidmachine.rendering.model.y_2,
        extra: String?,
        values: List<*>,
        url: String,
        callback: io.bidmachine.rendering.internal.event.b_2
    ) {
        if (io.bidmachine.rendering.b_2.c == null) {
            t1_2.e(
                (c as io.bidmachine.rendering.internal.controller.y_2).b,
                "Can't request PermissionRequest. NetworkRequestBuilder is null", true
            )
            callback.invoke(null)
            return
        }
        val map = HashMap<String?, String?>()
        val map2 = HashMap<String, String>()
        val request = ru()
        request.a_5 = event
        request.b = name
        request.c = extra
        request.d = values
        io.bidmachine.util.network.f_2(
            url, 2, map, map2, 3, null, request, ia.b_2(2),
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2(callback, 25),
            null
        ).e(io.bidmachine.util.network.f_2.u)
    }

    /**
     * Launches an s_2 job with mode 0 for the element id on the state holder's scope and
     * dispatcher. S, X and e0 do the same with modes 1, 2 and 3. The callback runs right after the
     * launch, not after the job finishes.
     */
    fun N(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        K(task, event, io.bidmachine.iab.mraid.j_2(id, 24))
        val owner = b as g_2
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = io.bidmachine.rendering.internal.controller.s_2(controller, id, null, 0) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    /**
     * Reads an optional count from the first list entry through r_2.b.Q. A null list or empty list
     * passes null to q_2, and no input is treated as an error. This method uses mode 0; W uses
     * mode 1 with the same parsing.
     */
    fun O(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        list: List<*>?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        K(task, event, io.bidmachine.iab.mraid.j_2(id, 20))
        val owner = b as g_2
        val value = list?.firstOrNull()
        val count: Int? = if (value != null) io.bidmachine.util.r_2.b.Q(value, null) as Int? else null
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = io.bidmachine.rendering.internal.controller.q_2(controller, id, null, count, 0) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    fun P(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        s: String?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        val value = s?.toString()
        if (value == null || value.isBlank()) {
            E(task, event, "state groups value")
            callback.invoke()
            return
        }
        K(task, event, io.bidmachine.rendering.internal.event.k_2(value, 0))
        val owner = b as g_2
        val groups = (owner.c as io.bidmachine.rendering.internal.controller.y_2).i.value as
            io.bidmachine.rendering.internal.groups.a_2
        // The groups.b collection is both the lock and the list being changed, so code that also
        // locks it sees the whole update at once. For "&night !promo !default", night is added
        // once, promo is removed and default is kept.
        synchronized(groups.b) {
            // "&name" enables a group, "!name" disables it; "default" can't be disabled.
            value.split(" ")
                .map { it.trim() }
                .filter { !it.isBlank() }
                .forEach { item ->
                    val states = groups.b
                    if (item.startsWith("&")) {
                        val substring = item.substring(1)
                        if (!states.contains(substring)) states.add(substring)
                    } else if (item.startsWith("!")) {
                        val substring2 = item.substring(1)
                        if (substring2 != "default") states.remove(substring2)
                    }
                }
        }
        callback.invoke()
    }

    /**
     * Schedules work for element id after a delay parsed by r_2.c0. A null or unparsable time
     * becomes Long.MIN_VALUE, so it is rejected as "schedule time" along with any negative delay;
     * 0 is accepted. The k_2 job receives the delay, and the callback runs without waiting for it.
     */
    fun Q(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        time: String?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        val parsed = if (time != null) io.bidmachine.util.r_2.c0(time) else null
        val delay: Long = parsed ?: Long.MIN_VALUE
        if (delay < 0L) {
            E(task, event, "schedule time")
            callback.invoke()
            return
        }
        K(task, event, io.bidmachine.rendering.internal.event.j_2(id, delay, 0))
        val owner = b as g_2
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = com.moloco.sdk.internal.publisher.nativead.k_2(controller, id, null, delay) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    /**
     * Follows the same steps as J. It differs only in the name logged for a missing URL and in the
     * j_2 code 22 used in the success log.
     */
    fun R(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        s: String?,
        list: List<*>?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        val url = C(s, list)
        if (url == null || url.isBlank()) {
            E(task, event, "open url")
            callback.invoke()
            return
        }
        K(task, event, io.bidmachine.iab.mraid.j_2(url, 22))
        val owner = b as g_2
        val source = c as String
        val link = B(list)
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val listener = controller.w
        if (listener != null) {
            listener.b()
        }
        io.bidmachine.rendering.utils.IntentLauncher.launchFromString(
            owner.b as Context, url,
            io.bidmachine.rendering.internal.controller.r_2(owner.b as Context, controller, source, link)
        )
        callback.invoke()
    }

    fun S(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        K(task, event, io.bidmachine.iab.mraid.j_2(id, 25))
        val owner = b as g_2
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = io.bidmachine.rendering.internal.controller.s_2(controller, id, null, 1) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    /**
     * Reports progress for element id, reading list[0] as the maximum and list[1] as the current
     * value through r_2.c0. A value that fails to parse becomes Long.MIN_VALUE, so the range check
     * rejects it. Fewer than two entries log "progress parameters"; a maximum under 1 or a
     * negative current logs the two field names instead.
     */
    fun T(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        list: List<*>?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        if (list != null && list.size >= 2) {
            val max = io.bidmachine.util.r_2.c0(list[0])
            var currentMs = Long.MIN_VALUE
            val maxMs: Long = max ?: Long.MIN_VALUE
            val current = io.bidmachine.util.r_2.c0(list[1])
            if (current != null) {
                currentMs = current
            }
            // The percentage is current * 100 / max in float arithmetic, so max 2000 and current
            // 500 give 25.0. Requiring max of at least 1 keeps the divisor above zero.
            if (maxMs >= 1L && currentMs >= 0L) {
                val owner = b as g_2
                val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
                val stateHolder = controller.c
                (stateHolder.i()).launch(
                    stateHolder.r.a(),
                    block = io.bidmachine.rendering.internal.controller.u_2(
                        controller, id, null, maxMs, currentMs,
                        currentMs * 100.0f / maxMs
                    ) as suspend CoroutineScope.() -> Unit
                )
                callback.invoke()
                return
            }
            E(task, event, "maxProgressMs, currentProgressMs")
            callback.invoke()
            return
        }
        E(task, event, "progress parameters")
        callback.invoke()
    }

    /**
     * Fires a tracking request to a non-blank URL. The User-Agent header is added only when the
     * environment is set and the agent text is not empty. The request runs on the
     * RedirectingConnector dispatcher, and the callback returns at once.
     */
    fun U(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        s: String?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        val value = s?.toString()
        if (value == null || value.isBlank()) {
            E(task, event, "track url")
            callback.invoke()
            return
        }
        K(task, event, io.bidmachine.rendering.internal.event.k_2(value, 1))
        val map = HashMap<String?, String?>()
        val map2 = HashMap<String, String>()
        val environment = io.bidmachine.rendering.b_2.b
        val userAgent: String? =
            if (environment != null) UserAgentManager.getUserAgent(environment.a) else null
        if (!TextUtils.isEmpty(userAgent)) {
            map["User-Agent"] = userAgent
        }
        val request = io.bidmachine.rendering.utils.RedirectingConnector(value, map, map2, null, null)
        val executor = io.bidmachine.rendering.utils.RedirectingConnector.dispatcher
        // Cancel a previously scheduled task before scheduling the new one.
        val previousExecutor = request.taskScheduler
        val previousTask = request.controller
        if (previousExecutor != null && previousTask != null) {
            (previousExecutor as io.bidmachine.util.taskmanager.TaskScheduler).cancel(previousTask, true)
        }
        request.controller = null
        request.taskScheduler = executor
        val requestTask = io.bidmachine.rendering.internal.controller.SendRunnable(request)
        request.controller = requestTask
        // If execute throws, the error is wrapped in e_2 and given to the request's sendEvent
        // instead of leaving this method.
        try {
            executor.execute(requestTask)
        } catch (th: Throwable) {
            request.sendEvent(io.bidmachine.util.e_2(th))
        }
        callback.invoke()
    }

    /**
     * Sends s, wrapped in an iab j_2 object, to the services.init g_2 job with mode 1 for element
     * id. s is not checked, so a null s reaches the wrapper as null.
     */
    fun V(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        s: String?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        K(task, event, io.bidmachine.iab.mraid.j_2(id, 29))
        val owner = b as g_2
        val params = io.bidmachine.iab.utils.j_2(s?.toString(), null, null)
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = com.moloco.sdk.internal.services.init.g_2(controller, id, null, params, 1) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    /**
     * Same steps as O, but launches q_2 with mode 1 and logs j_2 code 16.
     */
    fun W(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        list: List<*>?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        K(task, event, io.bidmachine.iab.mraid.j_2(id, 16))
        val owner = b as g_2
        val value = list?.firstOrNull()
        val count: Int? = if (value != null) io.bidmachine.util.r_2.b.Q(value, null) as Int? else null
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = io.bidmachine.rendering.internal.controller.q_2(controller, id, null, count, 1) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    /**
     * Same steps as N, with s_2 mode 2 and j_2 code 26.
     */
    fun X(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        K(task, event, io.bidmachine.iab.mraid.j_2(id, 26))
        val owner = b as g_2
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = io.bidmachine.rendering.internal.controller.s_2(controller, id, null, 2) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    /**
     * The view is held weakly by the e_2 in b, so after it has been collected this call does
     * nothing. a(), d() and e() follow the same rule, calling h.b() or h.a().
     */
    override fun b() {
        val view = (b as io.bidmachine.rendering.ad.view.e_2).a.get() as io.bidmachine.rendering.ad.view.h_2?
        if (view != null) {
            view.h.b()
        }
    }

    /**
     * Creates an extractor from an optional extension class, using the factory in b to get its
     * constructor.
     */
    fun g0(vararg args: Any?): io.bidmachine.media3.extractor.k_2? {
        var constructor: Constructor<*>? = null
        // Locking on the flag makes the lookup and the missing-class mark a single step. Once a
        // ClassNotFoundException is seen, every later call returns null without asking the
        // factory. Other lookup errors are rethrown as RuntimeException and leave the flag unset.
        synchronized(c as AtomicBoolean) {
            if (!(c as AtomicBoolean).get()) {
                try {
                    constructor = (b as io.bidmachine.media3.extractor.h_2).a()
                } catch (e: ClassNotFoundException) {
                    (c as AtomicBoolean).set(true)
                } catch (e2: Exception) {
                    throw RuntimeException("Error instantiating extension", e2)
                }
            }
        }
        if (constructor == null) {
            return null
        }
        // The arguments must match the constructor's parameters. Any failure to create the
        // instance is logged and returns null instead of throwing.
        try {
            return constructor!!.newInstance(*args) as io.bidmachine.media3.extractor.k_2
        } catch (e3: Exception) {
            v3.e_2.e("Unexpected error creating extractor", e3)
            return null
        }
    }

    /**
     * Maps a track type to the output at the same index in c by comparing it with b's IntArray
     * entry by entry; the first match wins. An unknown type logs a warning and returns a new j_2
     * that this instance does not keep.
     */
    fun i0(type: Int): io.bidmachine.media3.extractor.a0_2 {
        val trackTypes = b as IntArray
        for (index in trackTypes.indices) {
            if (type == trackTypes[index]) {
                return (c as Array<io.bidmachine.media3.exoplayer.source.x0_2>)[index]
            }
        }
        io.bidmachine.media3.common.util.a_2.n("BaseMediaChunkOutput", "Unmatched track of type: $type")
        return io.bidmachine.media3.extractor.j_2()
    }

    /**
     * Drops both slot references. Any later method that casts b or c to a non-null type then
     * throws.
     */
    fun Y() {
        b = null
        c = null
    }

    override fun a() {
        val view = (b as io.bidmachine.rendering.ad.view.e_2).a.get() as io.bidmachine.rendering.ad.view.h_2?
        if (view != null) {
            view.h.b()
        }
    }

    /**
     * Creates and configures a codec adapter. The codec is made from the name in configuration.b
     * and gets a c_2 callback on the HandlerThread from c's supplier. It is then wrapped in ci1
     * with the HandlerThread from b's supplier.
     */
    @Throws(IOException::class)
    override fun a(configuration: com.moloco.sdk.internal.gpp.d_2): ci1 {
        val codecName = (configuration.b as io.bidmachine.media3.exoplayer.mediacodec.k_2).a
        var adapter: ci1? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$codecName")
            codec = MediaCodec.createByCodecName(codecName)
            val callback = io.bidmachine.media3.exoplayer.mediacodec.c_2(
                codec,
                (c as com.google.common.base.Supplier<*>).get() as HandlerThread
            )
            adapter = ci1(
                codec,
                (b as com.google.common.base.Supplier<*>).get() as HandlerThread,
                callback,
                configuration.g as h1_2?
            )
            Trace.endSection()
            // Flag 8 is passed only when there is no output surface, the SDK is 35 or above and
            // the codec info's h is set. In every other case configure receives 0.
            val surface = configuration.e as Surface?
            val flags = if (surface == null &&
                (configuration.b as io.bidmachine.media3.exoplayer.mediacodec.k_2).h &&
                androidx.media3.common.util.Util.SDK_INT >= 35
            ) 8 else 0
            ci1.p(
                adapter,
                configuration.c as MediaFormat?,
                surface,
                configuration.f as MediaCrypto?,
                flags
            )
            return adapter
        } catch (e: Exception) {
            // On failure the most complete object is released: the adapter once it exists,
            // otherwise just the codec. The exception is then rethrown.
            if (adapter == null) {
                codec?.release()
            } else {
                adapter.release()
            }
            throw e
        }
    }

    /**
     * The fallbackTrackingUrl from the query of b fires only when the result is a failure. The
     * result is forwarded to c in every case.
     */
    override fun onResult(result: io.bidmachine.util.ProcessResult) {
        if (result == io.bidmachine.util.ProcessResult.FAILURE) {
            io.bidmachine.rendering.utils.IntentLauncher.preloadUrl((b as Uri).getQueryParameter("fallbackTrackingUrl"))
        }
        io.bidmachine.util.CallbackDispatcher.dispatch(result, c as io.bidmachine.util.DeeplinkCallback?)
    }

    /**
     * Both network outcomes are folded into onResult, so a failure also fires the fallback
     * tracking URL.
     */
    override fun onSuccess(data: Any?) = onResult(io.bidmachine.util.ProcessResult.SUCCESS)

    override fun onFail(data: Any?) = onResult(io.bidmachine.util.ProcessResult.FAILURE)

    /**
     * Builds the renderer array in a fixed order. The list holds video, audio and text renderers,
     * two metadata b_2 renderers, a video.spherical b_2 and an image g_2. The video and audio
     * renderers share the l_2 selector from c and the given handler.
     */
    override fun b0(
        handler: Handler,
        videoListener: o_2?,
        audioListener: o_2?,
        textOutput: o_2?,
        metadataOutput: o_2?
    ): Array<b_2?> {
        val list = ArrayList<Any?>()
        val context = b as Context
        val videoBuilder = g4.h_2(context, 1)
        val selector = c as androidx.emoji2.text.l_2
        videoBuilder.f = selector
        videoBuilder.c = 5000L
        videoBuilder.d = handler
        videoBuilder.g = videoListener
        videoBuilder.e = 50
        // The video builder must not have been built already. Its b is then set to true, so a
        // second build fails this check.
        androidx.media3.common.util.Assertions.checkState(!videoBuilder.b)
        val builderHandler = videoBuilder.d
        // The handler and listener must both be set or both be null. Because d was just given a
        // non-null handler, this check passes only when videoListener is non-null.
        androidx.media3.common.util.Assertions.checkState(
            builderHandler == null && (videoBuilder.g as o_2?) == null ||
                (builderHandler != null && (videoBuilder.g as o_2?) != null)
        )
        videoBuilder.b = true
        list.add(io.bidmachine.media3.exoplayer.video.e_2(videoBuilder))
        val audioSinkBuilder = b4.p_2(context)
        // The audio sink builder can also be built only once. Missing parts get defaults: an h1_2
        // with an empty array, and a kind-2 g_2 holding just the Context.
        androidx.media3.common.util.Assertions.checkState(!audioSinkBuilder.a_5)
        audioSinkBuilder.a_5 = true
        if ((audioSinkBuilder.d as h1_2?) == null) {
            audioSinkBuilder.d = h1_2(arrayOfNulls<io.bidmachine.media3.common.audio.f_2>(0))
        }
        if ((audioSinkBuilder.g as g_2?) == null) {
            audioSinkBuilder.g = g_2(context, 2)
        }
        val audioSink = io.bidmachine.media3.exoplayer.audio.r_2(audioSinkBuilder)
        val audioContext = b as Context
        list.add(io.bidmachine.media3.exoplayer.audio.t_2(audioContext, selector, handler, audioListener, audioSink))
        val looper = handler.looper
        list.add(io.bidmachine.media3.exoplayer.text.d_2(textOutput, looper))
        val metadataLooper = handler.looper
        list.add(io.bidmachine.media3.exoplayer.metadata.b_2(metadataOutput, metadataLooper))
        list.add(io.bidmachine.media3.exoplayer.metadata.b_2(metadataOutput, metadataLooper))
        list.add(io.bidmachine.media3.exoplayer.video.spherical.b_2())
        list.add(io.bidmachine.media3.exoplayer.image.g_2(io.bidmachine.media3.exoplayer.image.c_2.u9))
        return list.toArray(arrayOfNulls<b_2>(0))
    }

    /**
     * Creates one track output per stored format, with ids from idGenerator, and stores it in c
     * for Z. Each format must have the CEA-608 or CEA-708 MIME type, or checkArgument throws.
     */
    fun c0(output: io.bidmachine.media3.extractor.m_2, idGenerator: o7) {
        val outputs = c as Array<io.bidmachine.media3.extractor.a0_2?>
        for (index in outputs.indices) {
            idGenerator.a()
            idGenerator.b()
            val trackOutput = output.track(idGenerator.e, 3)
            val format = (b as List<*>)[index] as io.bidmachine.media3.common.n_2
            val sampleMimeType = format.n
            androidx.media3.common.util.Assertions.checkArgument(
                "application/cea-608" == sampleMimeType || "application/cea-708" == sampleMimeType,
                "Invalid closed caption MIME type provided: " + sampleMimeType
            )
            val builder = io.bidmachine.media3.common.m_2()
            idGenerator.b()
            builder.a = idGenerator.f
            builder.l = androidx.media3.common.MimeTypes.normalizeMimeType("video/mp2t")
            builder.m = androidx.media3.common.MimeTypes.normalizeMimeType(sampleMimeType)
            builder.e = format.e
            builder.d = format.d
            builder.H = format.I
            builder.p = format.q
            f0.k_2.q(builder, trackOutput)
            outputs[index] = trackOutput
        }
    }

    override fun d() {
        val view = (b as io.bidmachine.rendering.ad.view.e_2).a.get() as io.bidmachine.rendering.ad.view.h_2?
        if (view != null) {
            view.h.a()
        }
    }

    /**
     * Mirrors D for f_2 elements, using codes 12 to 15 and the listener's q instead of n. The
     * callback runs here only when there is no listener.
     */
    fun d0(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        animation: g_2?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        var unit: Unit? = null
        K(task, event, null)
        val owner = b as g_2
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        for (element in controller.n) {
            var target: Any? = null
            try {
                target = io.bidmachine.rendering.internal.f_2::class.java.cast(element)
            } catch (th: Throwable) {
            }
            if (target != null) {
                io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(io.bidmachine.rendering.internal.controller.f_2(target, 12))
            }
        }
        for (element in controller.o) {
            var target: Any? = null
            try {
                target = io.bidmachine.rendering.internal.f_2::class.java.cast(element)
            } catch (th: Throwable) {
            }
            if (target != null) {
                io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(io.bidmachine.rendering.internal.controller.f_2(target, 13))
            }
        }
        for (element in controller.p) {
            var target: Any? = null
            try {
                target = io.bidmachine.rendering.internal.f_2::class.java.cast(element)
            } catch (th: Throwable) {
            }
            if (target != null) {
                io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(io.bidmachine.rendering.internal.controller.f_2(target, 14))
            }
        }
        val root = controller.x()
        var target: Any? = null
        try {
            target = io.bidmachine.rendering.internal.f_2::class.java.cast(root)
        } catch (th: Throwable) {
        }
        if (target != null) {
            io.bidmachine.rendering.utils.MainThreadRunner.runOnMainThread(io.bidmachine.rendering.internal.controller.f_2(target, 15))
        }
        val listener = controller.w
        if (listener != null) {
            listener.q(animation, callback)
            unit = Unit
        }
        if (unit == null) {
            callback.invoke()
        }
    }

    /**
     * A timeout of 0 means no waiting: when no buffer is free, MediaCodec returns a negative value
     * at once.
     */
    override fun dequeueInputBufferIndex(): Int {
        return (b as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * With a timeout of 0, each call returns at once. A result of -3 is retried, so callers never
     * see that value.
     */
    override fun dequeueOutputBufferIndex(info: MediaCodec.BufferInfo): Int {
        var dequeueOutputBuffer: Int
        do {
            dequeueOutputBuffer = (b as MediaCodec).dequeueOutputBuffer(info, 0L)
        } while (dequeueOutputBuffer == -3)
        return dequeueOutputBuffer
    }

    override fun e() {
        val view = (b as io.bidmachine.rendering.ad.view.e_2).a.get() as io.bidmachine.rendering.ad.view.h_2?
        if (view != null) {
            view.h.a()
        }
    }

    /**
     * Same steps as N, using s_2 mode 3, but it logs through k_2 instead of j_2.
     */
    fun e0(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        K(task, event, io.bidmachine.rendering.internal.event.k_2(id, 2))
        val owner = b as g_2
        val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
        val stateHolder = controller.c
        (stateHolder.i()).launch(
            stateHolder.r.a(),
            block = io.bidmachine.rendering.internal.controller.s_2(controller, id, null, 3) as suspend CoroutineScope.() -> Unit
        )
        callback.invoke()
    }

    override fun f() {
        (b as MediaCodec).detachOutputSurface()
    }

    /**
     * Passes a non-blank string to the services.init g_2 job with mode 2 for element id. A blank
     * or null value logs "value" and skips the launch; the callback runs in both cases.
     */
    fun f0(
        task: Int,
        event: io.bidmachine.rendering.model.y_2,
        id: String,
        s: String?,
        callback: io.bidmachine.rendering.internal.event.d_2
    ) {
        val value = s?.toString()
        if (value != null && !value.isBlank()) {
            K(task, event, io.bidmachine.rendering.internal.event.g_2(id, value, 1))
            val owner = b as g_2
            val controller = owner.c as io.bidmachine.rendering.internal.controller.y_2
            val stateHolder = controller.c
            (stateHolder.i()).launch(
                stateHolder.r.a(),
                block = com.moloco.sdk.internal.services.init.g_2(controller, id, null, value, 2) as suspend CoroutineScope.() -> Unit
            )
            callback.invoke()
            return
        }
        E(task, event, "value")
        callback.invoke()
    }

    override fun flush() {
        (b as MediaCodec).flush()
    }

    override fun g(index: Int) {
        (b as MediaCodec).releaseOutputBuffer(index, false)
    }

    /**
     * Builds a new e0_2 on every call, from the Context supplied by b and the coroutine context
     * held in c's b field.
     */
    override fun get(): Any {
        val context = (b as wh.a_2).get() as Context
        val workContext = (c as dc.p0_2).b as CoroutineContext
        return je.e0_2(context, workContext)
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        return (b as MediaCodec).getInputBuffer(index)
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        return (b as MediaCodec).getOutputBuffer(index)
    }

    override fun getOutputFormat(): MediaFormat {
        return (b as MediaCodec).getOutputFormat()
    }

    /**
     * The offset is always 0. Flags arrive before the timestamp here but are passed to
     * queueInputBuffer in its own order.
     */
    override fun h(index: Int, size: Int, flags: Int, presentationTimeUs: Long) {
        (b as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun i(data: io.bidmachine.media3.common.util.l_2) {
        val reader = c as io.bidmachine.media3.extractor.ts.u_2
        val readers = reader.h as SparseArray<Any?>
        val bits = b as com.google.android.gms.internal.ads.t1_2
        // Program association table: register a PMT reader for every listed program.
        if (data.t() == 0 && (data.t() and 0x80) != 0) {
            // After the two checked bytes, 6 more are skipped. Each remaining 4 bytes form one
            // entry: a 16-bit program number, 3 skipped bits and a 13-bit PID. With 12 bytes left
            // there are 3 entries.
            data.G(6)
            val programCount = data.a() / 4
            for (index in 0 until programCount) {
                data.e(bits.b, 0, 4)
                bits.q(0)
                val programNumber = bits.i(16)
                bits.t(3)
                // An entry with program number 0 registers nothing; its 13 bits are just skipped.
                if (programNumber == 0) {
                    bits.t(13)
                } else {
                    val pid = bits.i(13)
                    // A PID that already has a reader keeps it, so a repeated table neither
                    // replaces the reader nor raises n again.
                    if (readers.get(pid) == null) {
                        readers.put(pid, io.bidmachine.media3.extractor.ts.t_2(androidx.room.v_2(reader, pid)))
                        reader.n++
                    }
                }
            }
            // Unless reader.a_5 is 2, the reader at PID 0 is removed after the table has been
            // read.
            if (reader.a_5 != 2) {
                readers.remove(0)
            }
        }
    }

    /**
     * Parses through the wrapped parser in b. A non-empty key list in c yields
     * manifest.copy(keys); a null or empty list returns the manifest unchanged.
     */
    @Throws(IOException::class)
    override fun k(uri: Uri, dataSpec: io.bidmachine.media3.datasource.j_2): Any {
        val manifest = (b as io.bidmachine.media3.exoplayer.upstream.n_2).k(uri, dataSpec) as
            io.bidmachine.media3.exoplayer.offline.a_2
        val keys = c as List<Nothing>?
        return if (keys != null && !keys.isEmpty()) {
            manifest.copy(keys) as io.bidmachine.media3.exoplayer.offline.a_2
        } else {
            manifest
        }
    }

    /**
     * Parses a WebVTT byte range into cues and hands them to output through t1_2.R. The header is
     * checked first; if it fails with c0_2, the error goes to nd.a_2.s and nothing is output.
     */
    override fun l(
        data: ByteArray,
        offset: Int,
        length: Int,
        outputOptions: io.bidmachine.media3.extractor.text.k_2,
        output: io.bidmachine.media3.common.util.d_2
    ) {
        val parsable = b as io.bidmachine.media3.common.util.l_2
        // The limit and position confine reads to the range from offset to offset + length of
        // data.
        parsable.D(data, offset + length)
        parsable.F(offset)
        val definedStyles = ArrayList<io.bidmachine.media3.extractor.text.webvtt.b_2>()
        try {
            io.bidmachine.media3.extractor.text.webvtt.h_2.d(parsable)
        } catch (e: io.bidmachine.media3.common.c0_2) {
            nd.a_2.s(e)
            return
        }
        // Skips the rest of the header, up to and including the first empty line.
        while (!TextUtils.isEmpty(parsable.h(StandardCharsets.UTF_8))) {
        }
        val cueInfos = ArrayList<io.bidmachine.media3.extractor.text.webvtt.c_2>()
        while (true) {
            // 0 = end of input, 1 = comment, 2 = style block, 3 = cue.
            var lineStart = 0
            var blockType = -1
            while (blockType == -1) {
                lineStart = parsable.b
                val line = parsable.h(StandardCharsets.UTF_8)
                blockType = if (line == null) {
                    0
                } else if ("STYLE" == line) {
                    2
                } else if (line.startsWith("NOTE")) {
                    1
                } else {
                    3
                }
            }
            // The position is reset to the block's first line, so each block handler reads that
            // line again.
            parsable.F(lineStart)
            if (blockType == 0) {
                t1_2.R(h1_2(cueInfos), outputOptions, output)
                return
            }
            if (blockType == 1) {
                // A comment block is skipped up to its empty line.
                while (!TextUtils.isEmpty(parsable.h(StandardCharsets.UTF_8))) {
                }
                continue
            }
            if (blockType == 2) {
                // Style blocks count only before the first cue. A later style block is reported to
                // nd.a_2.v, and parsing stops without calling output.
                if (cueInfos.isEmpty()) {
                    // Skips the STYLE line, then reads up to the block's empty line. The block is
                    // copied into styleInput for CSS parsing, and parsable is left after the
                    // block.
                    parsable.h(StandardCharsets.UTF_8)
                    val cssParser = c as io.bidmachine.media3.extractor.text.webvtt.a_2
                    val styleInput = cssParser.a
                    val stringBuilder = cssParser.b
                    stringBuilder.setLength(0)
                    val blockStart = parsable.b
                    while (!TextUtils.isEmpty(parsable.h(StandardCharsets.UTF_8))) {
                    }
                    styleInput.D(parsable.a, parsable.b)
                    styleInput.F(blockStart)
                    val styles = ArrayList<io.bidmachine.media3.extractor.text.webvtt.b_2>()
                    // Each pass parses one cue rule. The first rule that fails to parse ends the
                    // style list for this block.
                    while (true) {
                        io.bidmachine.media3.extractor.text.webvtt.a_2.c(styleInput)
                        // A rule must start with "::cue". "::cue {" gives an empty selector that
                        // applies to all cues. "::cue(...)" gives the trimmed text up to ')',
                        // which must then be followed by ")".
                        var selector: String?
                        if (styleInput.a() >= 5 && "::cue" == styleInput.r(5, StandardCharsets.UTF_8)) {
                            val selectorStart = styleInput.b
                            val token = io.bidmachine.media3.extractor.text.webvtt.a_2.b(styleInput, stringBuilder)
                            if (token != null) {
                                if ("{" == token) {
                                    styleInput.F(selectorStart)
                                    selector = ""
                                } else {
                                    if ("(" == token) {
                                        var position = styleInput.b
                                        val limit = styleInput.c
                                        var found = false
                                        while (position < limit && !found) {
                                            found = styleInput.a[position].toInt().toChar() == ')'
                                            position++
                                        }
                                        position--
                                        selector = styleInput.r(position - styleInput.b, StandardCharsets.UTF_8).trim()
                                    } else {
                                        selector = null
                                    }
                                    if (")" != io.bidmachine.media3.extractor.text.webvtt.a_2.b(styleInput, stringBuilder)) {
                                        selector = null
                                    }
                                }
                            } else {
                                selector = null
                            }
                        } else {
                            selector = null
                        }
                        // A selector must be followed by "{"; otherwise the style list ends here.
                        if (selector == null ||
                            "{" != io.bidmachine.media3.extractor.text.webvtt.a_2.b(styleInput, stringBuilder)
                        ) {
                            break
                        }
                        // Each new style starts with empty strings, false flags and -1 for the
                        // numeric settings until a declaration changes them.
                        val style = io.bidmachine.media3.extractor.text.webvtt.b_2()
                        style.a = ""
                        style.b = ""
                        style.c = Collections.emptySet()
                        style.d = ""
                        style.e = null
                        style.g = false
                        style.i = false
                        style.j = -1
                        style.k = -1
                        style.l = -1
                        style.m = -1
                        style.n = -1
                        style.p = -1
                        style.q = false
                        // A selector such as "c#intro.loud.red" gives b "c", a "intro" and classes
                        // {"loud", "red"}. Text from '[' onward sets d only when it matches
                        // pattern a_2.c, and it is cut off before the rest is split.
                        if ("" != selector) {
                            var target = selector
                            val voiceStart = target.indexOf('[')
                            if (voiceStart != -1) {
                                val matcher = io.bidmachine.media3.extractor.text.webvtt.a_2.c
                                    .matcher(target.substring(voiceStart))
                                if (matcher.matches()) {
                                    style.d = matcher.group(1)
                                }
                                target = target.substring(0, voiceStart)
                            }
                            val classes = target.split("\\.".toRegex()).toTypedArray()
                            val typeAndId = classes[0]
                            val idStart = typeAndId.indexOf('#')
                            if (idStart != -1) {
                                style.b = typeAndId.substring(0, idStart)
                                style.a = typeAndId.substring(idStart + 1)
                            } else {
                                style.b = typeAndId
                            }
                            if (classes.size > 1) {
                                val size = classes.size
                                androidx.media3.common.util.Assertions.checkArgument(size <= classes.size)
                                val classNames = Arrays.copyOfRange(classes, 1, size)
                                style.c = HashSet(Arrays.asList(*classNames))
                            }
                        }
                        var blockEnded = false
                        var token: String? = null
                        // Declarations are read until "}" or the end of input. Each one is a
                        // property, a ':' and a value built from the tokens before ';' or '}'.
                        while (!blockEnded) {
                            val declarationStart = styleInput.b
                            token = io.bidmachine.media3.extractor.text.webvtt.a_2.b(styleInput, stringBuilder)
                            blockEnded = token == null || "}" == token
                            if (!blockEnded) {
                                styleInput.F(declarationStart)
                                io.bidmachine.media3.extractor.text.webvtt.a_2.c(styleInput)
                                val property = io.bidmachine.media3.extractor.text.webvtt.a_2.a(styleInput, stringBuilder)
                                if ("" != property &&
                                    ":" == io.bidmachine.media3.extractor.text.webvtt.a_2.b(styleInput, stringBuilder)
                                ) {
                                    io.bidmachine.media3.extractor.text.webvtt.a_2.c(styleInput)
                                    val valueBuilder = StringBuilder()
                                    var valueEnded = false
                                    var value: String? = null
                                    while (true) {
                                        if (!valueEnded) {
                                            val partStart = styleInput.b
                                            val part = io.bidmachine.media3.extractor.text.webvtt.a_2.b(styleInput, stringBuilder)
                                            if (part == null) {
                                                value = null
                                                break
                                            } else if ("}" == part || ";" == part) {
                                                // The closing token is pushed back, so the check
                                                // below, and for '}' the outer loop, can read it
                                                // again.
                                                styleInput.F(partStart)
                                                valueEnded = true
                                            } else {
                                                valueBuilder.append(part)
                                            }
                                        } else {
                                            value = valueBuilder.toString()
                                            break
                                        }
                                    }
                                    // A declaration applies only when its value is non-empty and
                                    // ends with ';' or '}'. Unknown properties are read and
                                    // ignored.
                                    if (value != null && "" != value) {
                                        val endStart = styleInput.b
                                        val end = io.bidmachine.media3.extractor.text.webvtt.a_2.b(styleInput, stringBuilder)
                                        if (";" == end || "}" == end) {
                                            if ("}" == end) {
                                                styleInput.F(endStart)
                                            }
                                            if ("color" == property) {
                                                style.f = androidx.media3.common.util.ColorParser.parseCssColor(value)
                                                style.g = true
                                            } else if ("background-color" == property) {
                                                style.h = androidx.media3.common.util.ColorParser.parseCssColor(value)
                                                style.i = true
                                            } else if ("text-decoration" == property) {
                                                // Only the values named here change the style. For
                                                // example, "font-weight: normal" leaves l at -1.
                                                if ("underline" == value) {
                                                    style.k = 1
                                                }
                                            } else if ("font-family" == property) {
                                                style.e = z3_2.J(value)
                                            } else if ("font-weight" == property) {
                                                if ("bold" == value) {
                                                    style.l = 1
                                                }
                                            } else if ("font-style" == property) {
                                                if ("italic" == value) {
                                                    style.m = 1
                                                }
                                            } else if ("ruby-position" == property) {
                                                if ("over" == value) {
                                                    style.p = 1
                                                } else if ("under" == value) {
                                                    style.p = 2
                                                }
                                            } else if ("text-combine-upright" == property) {
                                                style.q = "all" == value || value.startsWith("digits")
                                            } else if ("font-size" == property) {
                                                // font-size must match pattern a_2.d. If that
                                                // pattern splits "1.5em" into 1.5 and em, then n
                                                // becomes 2 and o becomes 1.5.
                                                val matcher = io.bidmachine.media3.extractor.text.webvtt.a_2.d
                                                    .matcher(z3_2.J(value))
                                                if (!matcher.matches()) {
                                                    androidx.media3.common.util.Log.w(
                                                        "WebvttCssParser",
                                                        "Invalid font-size: '" + value + "'."
                                                    )
                                                } else {
                                                    when (matcher.group(2)) {
                                                        "px" -> style.n = 1
                                                        "em" -> style.n = 2
                                                        "%" -> style.n = 3
                                                        else -> {
                                                            io.bidmachine.media3.extractor.h_2.b()
                                                            return
                                                        }
                                                    }
                                                    style.o = matcher.group(1)!!.toFloat()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // A rule is kept only when its block closed with '}'. A rule cut off by
                        // the end of input is dropped.
                        if ("}" == token) {
                            styles.add(style)
                        }
                    }
                    definedStyles.addAll(styles)
                    continue
                }
                nd.a_2.v("A style block was found after the first cue.")
                return
            }
            if (blockType == 3) {
                val cuePattern = io.bidmachine.media3.extractor.text.webvtt.g_2.a_5
                val charset = StandardCharsets.UTF_8
                // A cue either starts with its timing line or has an id line first. In the second
                // case the trimmed first line becomes the id, and the next line must match
                // g_2.a_5. A cue that matches neither way is skipped.
                val firstLine = parsable.h(charset)
                var cue: io.bidmachine.media3.extractor.text.webvtt.c_2?
                if (firstLine == null) {
                    cue = null
                } else {
                    val matcher = cuePattern.matcher(firstLine)
                    if (matcher.matches()) {
                        cue = io.bidmachine.media3.extractor.text.webvtt.g_2.d(null, matcher, parsable, definedStyles)
                    } else {
                        cue = null
                        val secondLine = parsable.h(charset)
                        if (secondLine != null) {
                            val secondMatcher = cuePattern.matcher(secondLine)
                            if (secondMatcher.matches()) {
                                cue = io.bidmachine.media3.extractor.text.webvtt.g_2.d(
                                    firstLine.trim(), secondMatcher, parsable, definedStyles
                                )
                            }
                        }
                    }
                }
                if (cue != null) {
                    cueInfos.add(cue)
                }
            }
        }
    }

    override fun m(input: io.bidmachine.media3.extractor.l_2, targetTimeUs: Long): io.bidmachine.media3.extractor.d_2 {
        val position = input.position
        // Peeks at most 20000 bytes from the current position, fewer when the input has less left.
        val bytesToSearch = minOf(20000L, input.length - position).toInt()
        val packetBuffer = c as io.bidmachine.media3.common.util.l_2
        packetBuffer.C(bytesToSearch)
        input.peekFully(packetBuffer.a, 0, bytesToSearch)
        var lastPackEnd = -1
        var lastScrPosition = -1
        // The value -9223372036854775807 marks that no clock reference has been read yet; the
        // results below also pass it as their time when no time applies.
        var lastScrTimeUs = -9223372036854775807L
        // Scan pack headers (0x1BA) and compare their system clock references with the target time.
        while (packetBuffer.a() >= 4) {
            val bytes = packetBuffer.a
            if (io.bidmachine.media3.extractor.flac.b_2.K(packetBuffer.b, bytes) != 442) {
                packetBuffer.G(1)
            } else {
                packetBuffer.G(4)
                val scr = io.bidmachine.media3.extractor.ts.p_2.c(packetBuffer)
                if (scr != -9223372036854775807L) {
                    val scrTimeUs = (b as io.bidmachine.media3.common.util.q_2).b(scr)
                    // If the first clock found is already past the target, the result uses -1,
                    // that time and the start position. A later overshoot returns 0 with the
                    // offset recorded for the last earlier pack.
                    if (scrTimeUs > targetTimeUs) {
                        if (lastScrTimeUs == -9223372036854775807L) {
                            return io.bidmachine.media3.extractor.d_2(-1, scrTimeUs, position)
                        }
                        return io.bidmachine.media3.extractor.d_2(0, -9223372036854775807L, position + lastScrPosition)
                    } else {
                        lastScrPosition = packetBuffer.b
                        // A pack at or below the target but within 100000 of it is near enough.
                        // For a target of 1,000,000, a pack at 950,000 returns its offset, while
                        // one at 900,000 lets the scan continue.
                        if (scrTimeUs + 100000L > targetTimeUs) {
                            return io.bidmachine.media3.extractor.d_2(0, -9223372036854775807L, position + lastScrPosition)
                        }
                        lastScrTimeUs = scrTimeUs
                    }
                }
                val limit = packetBuffer.c
                // Skips the rest of the pack header. It needs 10 bytes, skips 9, and skips as many
                // stuffing bytes as the low 3 bits of the next byte give. Short data jumps to the
                // limit and ends the scan.
                if (packetBuffer.a() < 10) {
                    packetBuffer.F(limit)
                } else {
                    packetBuffer.G(9)
                    val stuffingLength = packetBuffer.t() and 7
                    if (packetBuffer.a() < stuffingLength) {
                        packetBuffer.F(limit)
                    } else {
                        packetBuffer.G(stuffingLength)
                        if (packetBuffer.a() >= 4) {
                            val headerBytes = packetBuffer.a
                            // An optional header with start code 443 is skipped using the length
                            // read by z().
                            if (io.bidmachine.media3.extractor.flac.b_2.K(packetBuffer.b, headerBytes) == 443) {
                                packetBuffer.G(4)
                                val systemHeaderLength = packetBuffer.z()
                                if (packetBuffer.a() < systemHeaderLength) {
                                    packetBuffer.F(limit)
                                } else {
                                    packetBuffer.G(systemHeaderLength)
                                }
                            }
                            while (true) {
                                if (packetBuffer.a() < 4) break
                                val packetBytes = packetBuffer.a
                                val startCode = io.bidmachine.media3.extractor.flac.b_2.K(packetBuffer.b, packetBytes)
                                // Following packets whose code, shifted right by 8 bits, equals 1
                                // are skipped by their length, capped at the buffer limit; this
                                // excludes codes 442 and 441. Any other code ends this pack.
                                if (startCode != 442 && startCode != 441 && (startCode ushr 8) == 1) {
                                    packetBuffer.G(4)
                                    if (packetBuffer.a() < 2) {
                                        packetBuffer.F(limit)
                                        break
                                    } else {
                                        val packetLength = packetBuffer.z()
                                        val packetStart = packetBuffer.b
                                        packetBuffer.F(minOf(packetBuffer.c, packetStart + packetLength))
                                    }
                                } else break
                            }
                        } else packetBuffer.F(limit)
                    }
                }
                // Records where the last fully walked pack ends, for use when the window ends
                // below the target.
                lastPackEnd = packetBuffer.b
            }
        }
        // If the window held only clocks below the target, the result uses -2, the last time and
        // the end of the last pack. With no clock at all, d_2.d is returned.
        if (lastScrTimeUs != -9223372036854775807L) {
            return io.bidmachine.media3.extractor.d_2(-2, lastScrTimeUs, position + lastPackEnd)
        }
        return io.bidmachine.media3.extractor.d_2.d
    }

    /**
     * Runs the c_2 completion for controller.m through the a2.g_2 wrapper. With no current m it
     * runs at once; otherwise k.R receives m's v().c, the animation and the wrapper.
     */
    override fun n(animation: g_2?, callback: io.bidmachine.rendering.internal.event.d_2) {
        val controller = c as io.bidmachine.rendering.internal.controller.d_2
        val current = controller.m
        val onComplete = io.bidmachine.rendering.internal.controller.c_2(current, controller, callback)
        val once = a2.g_2(onComplete)
        if (current == null) {
            once.invoke()
            return
        }
        controller.k.R(current.v().c, animation, once)
    }

    /**
     * compareAndSet lets only the call that flips p from true to false go on and record state 15.
     * A repeated call, or one made when p was already false, just runs the callback, and so does a
     * call whose view has gone.
     */
    override fun o(animation: g_2?, callback: io.bidmachine.rendering.internal.event.d_2) {
        val controller = c as io.bidmachine.rendering.internal.controller.d_2
        val state = controller.e
        val changed = state.p.compareAndSet(true, false)
        if (changed) {
            state.a(15)
        }
        if (!changed) {
            callback.invoke()
            return
        }
        val view = controller.b.a.get() as io.bidmachine.rendering.ad.view.h_2?
        var result: Unit? = null
        if (view != null) {
            val animator = view.k
            val onHidden = g1_2(view, false, callback, 1)
            val once = a2.g_2(onHidden)
            animator.M(view)
            if (animation == null) {
                once.invoke()
            } else {
                // The animation's completion lambda holds the view only through a WeakReference.
                val reference = WeakReference(view)
                animator.N(view, false, false, animation, app.ads.MultiActionLambda(14, reference, once))
            }
            result = Unit
        }
        if (result == null) {
            callback.invoke()
        }
    }

    /**
     * Points the scan buffer at the shared empty array, dropping the previous scan window.
     */
    override fun onSeekFinished() {
        val packetBuffer = c as io.bidmachine.media3.common.util.l_2
        val empty = androidx.media3.common.util.Util.EMPTY_BYTE_ARRAY
        packetBuffer.D(empty, empty.size)
    }

    /**
     * p and z wrap the parser returned by the inner factory in a new kind-6 instance that shares
     * the same key list. Every manifest that parser produces then goes through k's copy step.
     */
    override fun p(): io.bidmachine.media3.exoplayer.upstream.n_2 {
        return g_2(
            6,
            (b as io.bidmachine.media3.exoplayer.hls.playlist.r_2).p(), c as List<*>?
        )
    }

    /**
     * When controller.f has a pending entry, d and f are called with the animation, and f takes
     * over the callback. Otherwise the call falls through to n.
     */
    override fun q(animation: g_2?, callback: io.bidmachine.rendering.internal.event.d_2) {
        val controller = c as io.bidmachine.rendering.internal.controller.d_2
        if (controller.f.peek() != null) {
            controller.d(animation)
            controller.f(animation, callback)
            return
        }
        n(animation, callback)
    }

    /**
     * sample.i is passed as the MediaCodec.CryptoInfo argument, and the offset is always 0.
     */
    override fun r(index: Int, sample: ke1, presentationTimeUs: Long, flags: Int) {
        (b as MediaCodec).queueSecureInputBuffer(index, 0, sample.i, presentationTimeUs, flags)
    }

    /**
     * On SDK 30 to 32 the codec is stopped before release. If stop throws, the codec is still
     * given to loudness.e0 on SDK 35 and above and released, and the error is then rethrown, so
     * release happens on both paths.
     */
    override fun release() {
        val loudness = c as h1_2?
        val codec = b as MediaCodec
        val sdk = androidx.media3.common.util.Util.SDK_INT
        try {
            if (sdk >= 30 && sdk < 33) {
                codec.stop()
            }
        } catch (th: Throwable) {
            if (androidx.media3.common.util.Util.SDK_INT >= 35 && loudness != null) {
                loudness.e0(codec)
            }
            codec.release()
            throw th
        }
        if (sdk >= 35 && loudness != null) {
            loudness.e0(codec)
        }
        codec.release()
    }

    override fun releaseOutputBuffer(index: Int, renderTimeNs: Long) {
        (b as MediaCodec).releaseOutputBuffer(index, renderTimeNs)
    }

    /**
     * The opposite of o. Only the call that flips p from false to true records state 14 and posts
     * an e_2 task through p_2.a with the view, animation and callback. Other calls, and calls
     * whose view has gone, run the callback directly.
     */
    override fun s(animation: g_2?, callback: io.bidmachine.rendering.internal.event.d_2) {
        val controller = c as io.bidmachine.rendering.internal.controller.d_2
        val state = controller.e
        val changed = state.p.compareAndSet(false, true)
        if (changed) {
            state.a(14)
        }
        if (!changed) {
            callback.invoke()
            return
        }
        val view = controller.b.a.get() as io.bidmachine.rendering.ad.view.h_2?
        var result: Unit? = null
        if (view != null) {
            io.bidmachine.util.p_2.a(io.bidmachine.rendering.ad.fullscreen.e_2(view, animation, callback, 1))
            result = Unit
        }
        if (result == null) {
            callback.invoke()
        }
    }

    override fun setOutputSurface(surface: Surface) {
        (b as MediaCodec).setOutputSurface(surface)
    }

    override fun setParameters(bundle: Bundle) {
        (b as MediaCodec).setParameters(bundle)
    }

    override fun setVideoScalingMode(mode: Int) {
        (b as MediaCodec).setVideoScalingMode(mode)
    }

    /**
     * state.k guards state.a(9), so it is recorded only for the first click on this view. Later
     * clicks still log and post the s_2 task with the click and link.
     */
    override fun t(click: io.bidmachine.util.o_2, link: io.bidmachine.rendering.model.q_2?) {
        val view = (b as io.bidmachine.rendering.ad.view.e_2).a.get() as io.bidmachine.rendering.ad.view.h_2?
        if (view != null) {
            val state = view.f
            if (state.k.compareAndSet(false, true)) {
                state.a(9)
            }
            t1_2.e(view.b, "notifyAdClicked", false)
            io.bidmachine.util.p_2.a(io.bidmachine.ads.networks.gam_dynamic.s_2(view, click, link, 5))
        }
    }

    override fun u(error: io.bidmachine.rendering.model.n_2) {
        (c as io.bidmachine.rendering.internal.controller.d_2).a(error)
    }

    /**
     * The listener is wrapped together with this instance in a_2 and called on the given handler.
     */
    override fun v(listener: g4.j_2, handler: Handler) {
        (b as MediaCodec).setOnFrameRenderedListener(
            io.bidmachine.media3.exoplayer.mediacodec.a_2(this, listener, 1),
            handler
        )
    }

    /**
     * Does nothing once the weakly held view is gone. Otherwise it logs and posts an e_2 task with
     * code 28, the view and the sheet.
     */
    override fun w(sheet: u0_2) {
        val view = (b as io.bidmachine.rendering.ad.view.e_2).a.get() as io.bidmachine.rendering.ad.view.h_2?
        if (view != null) {
            t1_2.e(view.b, "onOpenPrivacySheet", false)
            io.bidmachine.util.p_2.a(io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.e_2(28, view, sheet))
        }
    }

    override fun y(): Int {
        return 1
    }

    override fun z(
        playlist: io.bidmachine.media3.exoplayer.hls.playlist.n_2,
        cachedResult: io.bidmachine.media3.exoplayer.hls.playlist.k_2?
    ): io.bidmachine.media3.exoplayer.upstream.n_2 {
        return g_2(
            6,
            (b as io.bidmachine.media3.exoplayer.hls.playlist.r_2).z(playlist, cachedResult),
            c as List<*>?
        )
    }

    /**
     * Loads one ConstraintSet from XML and stores it in the SparseArray in c under the id from the
     * first "id" attribute. When there is no such attribute, nothing is stored.
     */
    fun h0(context: Context, parser: XmlResourceParser) {
        val constraintSet = j2.n_2()
        val attributeCount = parser.attributeCount
        for (index in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(index)
            val attributeValue = parser.getAttributeValue(index)
            if (attributeName != null && attributeValue != null && "id" == attributeName) {
                var identifier: Int
                // A value such as "@+id/name" is resolved by the name after the '/'.
                // Resources.getIdentifier returns 0, not -1, for an unknown name, so the numeric
                // fallback runs only for values without '/'. For example, "@5" gives 5.
                if (attributeValue.contains("/")) {
                    val name = attributeValue.substring(attributeValue.indexOf('/') + 1)
                    identifier = context.resources.getIdentifier(name, "id", context.packageName)
                } else {
                    identifier = -1
                }
                if (identifier == -1) {
                    if (attributeValue.length > 1) {
                        identifier = attributeValue.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                // Parse errors are only printed, and the set read so far is still stored under the
                // id.
                try {
                    var eventType = parser.eventType
                    var constraint: j2.i? = null
                    // Event types: 0 = start document, 1 = end document, 2 = start tag, 3 = end tag.
                    parsing@ while (eventType != 1) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                if (eventType == 3) {
                                    // End tags are compared in lower case. Closing a guideline,
                                    // constraint or constraintoverride stores the open entry in
                                    // constraintSet.c under its a key and clears it; closing
                                    // constraintset stops reading.
                                    when (parser.name.lowercase(Locale.ROOT)) {
                                        "guideline", "constraint", "constraintoverride" -> {
                                            constraintSet.c.put(constraint!!.a, constraint)
                                            constraint = null
                                        }

                                        "constraintset" -> break@parsing
                                    }
                                }
                            } else {
                                // Start tags are matched case-sensitively. Constraint, Guideline,
                                // Barrier and ConstraintOverride open a new entry. The other tags
                                // fill parts of the open entry and throw RuntimeException with the
                                // line number when no entry is open.
                                when (parser.name) {
                                    "Layout" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.d.a(context, Xml.asAttributeSet(parser))
                                    }

                                    "Motion" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.c.a(context, Xml.asAttributeSet(parser))
                                    }

                                    "ConstraintOverride" -> {
                                        constraint = j2.n_2.c(context, Xml.asAttributeSet(parser), true)
                                    }

                                    "PropertySet" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.b.a(context, Xml.asAttributeSet(parser))
                                    }

                                    "Transform" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        constraint.e.a(context, Xml.asAttributeSet(parser))
                                    }

                                    "Guideline" -> {
                                        val guideline = j2.n_2.c(context, Xml.asAttributeSet(parser), false)
                                        // A guideline entry gets d.a set to true, and a barrier
                                        // entry gets d.h0 set to 1.
                                        guideline.d.a = true
                                        constraint = guideline
                                    }

                                    "Barrier" -> {
                                        val barrier = j2.n_2.c(context, Xml.asAttributeSet(parser), false)
                                        barrier.d.h0 = 1
                                        constraint = barrier
                                    }

                                    "Constraint" -> {
                                        constraint = j2.n_2.c(context, Xml.asAttributeSet(parser), false)
                                    }

                                    "CustomMethod", "CustomAttribute" -> {
                                        if (constraint == null) {
                                            throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)
                                        }
                                        j2.b_2.a(context, parser, constraint.f)
                                    }
                                }
                            }
                        } else {
                            parser.name
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    e.printStackTrace()
                } catch (e2: IOException) {
                    e2.printStackTrace()
                }
                (c as SparseArray<Any?>).put(identifier, constraintSet)
                return
            }
        }
    }

    override fun d(
        timestampAdjuster: io.bidmachine.media3.common.util.q_2,
        extractorOutput: io.bidmachine.media3.extractor.m_2,
        idGenerator: o7
    ) {
    }

}
