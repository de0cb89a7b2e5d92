/*
 * Gathers unrelated helpers in a companion object: Android text, permission, receiver, display and
 * screenshot workarounds that depend on the API level; overflow-aware long arithmetic and a binary
 * gcd; lenient string formatting; kotlinx.serialization serializer lookup; Room query and
 * transaction dispatch; and converters between protobuf rendering messages and model objects. The
 * only state the helpers keep is held by their arguments: dispatchers cached in a Room database's
 * backing field map, and the helper cached on a holder. parseTaskBuckets feeds parseTasks, each
 * lenientFormat variant calls its own lenientToString counterpart, serializersOf calls
 * serializerFor, and getAndDeleteAllEvents sends its writes through performInTransaction. The one
 * instance method, decodeMetadata, checks the buffer layout before handing off to the abstract
 * decodeMetadataData. The file-level suppression lets this code reach library members that are not
 * normally visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.hardware.display.DisplayManager
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.PixelCopy
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import com.bytedance.sdk.openadsdk.yq.ms
import com.moloco.sdk.acm.db.f_2
import com.moloco.sdk.internal.error.crash.data.local.CrashReportDb_Impl
import com.moloco.sdk.internal.ortb.model.Bid
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.e_2
import io.bidmachine.core.j_2
import io.bidmachine.iab.utils.q_2
import io.bidmachine.internal.i0_2
import io.bidmachine.media3.exoplayer.g_2
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.Rendering.Phase.Event.Task.TaskName
import io.bidmachine.rendering.model.ModelItem
import io.bidmachine.util.r_2
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.concurrent.Callable
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import app.modifier.UiModifier
import app.modifier.then
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.constructSerializerForGivenTypeArgs
import kotlinx.serialization.internal.HashMapSerializer
import kotlinx.serialization.internal.HashSetSerializer
import kotlinx.serialization.internal.LinkedHashMapSerializer
import kotlinx.serialization.internal.LinkedHashSetSerializer
import kotlinx.serialization.internal.MapEntrySerializer
import kotlinx.serialization.internal.PairSerializer
import kotlinx.serialization.internal.ReferenceArraySerializer
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import md.t1_2
import layout.PaddingModifier
import layout.PaddingValues
import x2.h_2

/**
 * Abstract so that subclasses supply decodeMetadataData. Everything in the companion can be called
 * without an instance, as CompatUtils.name(...).
 */
abstract class CompatUtils {

    companion object {
        /**
         * Hashes the file in 1024-byte chunks and returns the 16 digest bytes as 32 lowercase hex
         * characters. It returns an empty string when the path is not a regular file or when any
         * exception occurs while reading, so callers cannot tell those cases apart from the result
         * alone.
         */
        fun md5OfFile(file: File): String {
            if (file.isFile) {
                var digest: MessageDigest? = null
                val buffer = ByteArray(1024)
                try {
                    digest = MessageDigest.getInstance("MD5")
                    val stream = BufferedInputStream(FileInputStream(file))
                    while (true) {
                        // read returns -1 at end of file, which ends the loop. Otherwise only the
                        // first len bytes are passed to the digest, because the last chunk is
                        // usually shorter than the buffer.
                        val len = stream.read(buffer, 0, 1024)
                        if (len == -1) {
                            break
                        }
                        digest!!.update(buffer, 0, len)
                    }
                    if (!TextUtils.isEmpty(null)) {
                        throw NullPointerException()
                    }
                    stream.close()
                } catch (e: Exception) {
                    // The exception is passed to ms.tz with fixed arguments, and the empty string
                    // is then returned in place of a hash.
                    ms.tz(e, "", "", "", 858, "")
                    return ""
                }
                // digest() finishes the hash and resets the MessageDigest. It is reached only when
                // the try block completed, so digest is non-null here.
                val bytes = digest!!.digest()
                if (bytes != null && bytes.isNotEmpty()) {
                    val digit = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
                    val str = CharArray(bytes.size * 2)
                    var k = 0
                    for (b2 in bytes) {
                        // Each byte becomes two characters, high nibble first. For example, byte
                        // -85 (0xAB): ushr 4 and 15 gives 10, so 'a'; and 15 gives 11, so 'b'. The
                        // result is "ab". The mask after ushr discards the sign-extended bits of
                        // the negative int.
                        val byte0 = b2.toInt()
                        val ob = k + 1
                        str[k] = digit[byte0 ushr 4 and 15]
                        k += 2
                        str[ob] = digit[byte0 and 15]
                    }
                    return String(str)
                }
            }
            return ""
        }

        /**
         * Sets the distance from the top of the view to the first baseline. On API 28 and above it
         * delegates to TextViewCompat. Below that it emulates the call by changing only the top
         * padding. A negative height goes to okio.a_2.b() instead.
         */
        fun setFirstBaselineTopPadding(textView: TextView, height: Int) {
            if (height >= 0) {
                if (Build.VERSION.SDK_INT >= 28) {
                    TextViewCompat.setFirstBaselineToTopHeight(textView, height)
                    return
                }
                // The top and ascent font metrics are negative offsets above the baseline.
                // includeFontPadding decides which one marks the first line's top edge, which
                // matches how the view lays out its text.
                val fontMetricsInt = textView.paint.fontMetricsInt
                val top = if (textView.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
                // Padding is height + top. For example, top = -20 and height = 30 gives paddingTop
                // 10, so the baseline sits 30 px below the view's top. When height is no larger
                // than |top|, the padding would be zero or negative, so it is left unchanged.
                if (height > abs(top)) {
                    textView.setPadding(textView.paddingLeft, height + top, textView.paddingRight, textView.paddingBottom)
                }
                return
            }
            okio.a_2.b()
        }

        /**
         * The bottom-edge counterpart of setFirstBaselineTopPadding. It has no API-level branch
         * and always adjusts bottom padding. A negative height goes to okio.a_2.b().
         */
        fun setLastBaselineBottomPadding(textView: TextView, height: Int) {
            if (height >= 0) {
                val fontMetricsInt = textView.paint.fontMetricsInt
                val bottom = if (textView.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
                // bottom and descent are positive offsets below the baseline, so the padding is
                // height - bottom. For example, bottom = 6 and height = 10 gives paddingBottom 4.
                // Heights no larger than |bottom| leave the padding as it is.
                if (height > abs(bottom)) {
                    textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, height - bottom)
                }
                return
            }
            okio.a_2.b()
        }

        /**
         * Returns the d6.c_2 cached on the holder, or builds a new one for this database and
         * stores it there. Later calls with the same database reuse that instance.
         */
        fun getOrCreateHelper(
            holder: d6.d_2,
            database: SQLiteDatabase
        ): d6.c_2 {
            var helper = holder.a
            // The cached helper is replaced whenever its field a no longer equals the requested
            // database. Switching databases therefore discards the old helper instead of reusing
            // it for the wrong connection.
            if (helper == null || helper.a != database) {
                helper = d6.c_2(database)
                holder.a = helper
            }
            return helper
        }

        /**
         * Float.hashCode is based on floatToIntBits. So 0.0f and -0.0f hash differently, and every
         * NaN hashes alike.
         */
        fun floatHashCode(value: Float): Int {
            return value.hashCode()
        }

        /**
         * Looks a feature up by name among the entries in j6.c_2.c. It returns true if any entry
         * with that name reports true from a() or b(). An unknown name is reported through c_2.r
         * and yields false.
         */
        fun isFeatureEnabled(featureName: String): Boolean {
            // Forces initialization of the feature holder class.
            j6.t_2.a
            // The set is wrapped read-only before iteration, so the loop cannot change it. Entries
            // are compared by their field a, not by identity.
            val features: Collection<j6.c_2> = Collections.unmodifiableSet(j6.c_2.c)
            val matching = HashSet<j6.c_2>()
            for (feature in features) {
                if (feature.a == featureName) {
                    matching.add(feature)
                }
            }
            // Several entries may share a name. One enabled entry is enough to return true, and
            // the order of the HashSet does not affect the result.
            if (!matching.isEmpty()) {
                for (status in matching) {
                    if (status.a() || status.b()) {
                        return true
                    }
                }
                return false
            }
            com.mbridge.msdk.config.component.common.metrics.c_2.r("Unknown feature $featureName")
            return false
        }

        /**
         * Builds the PrecomputedTextCompat parameters that match how the TextView will measure its
         * text. On API 28 and above the platform already exposes them. Below that the paint, text
         * direction, break strategy and hyphenation frequency are gathered by hand.
         */
        fun createTextLayoutParams(textView: TextView): PrecomputedTextCompat.Params {
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 28) {
                return PrecomputedTextCompat.Params(textView.textMetricsParams)
            }
            // TextPaint's copy constructor takes a copy of the view's paint, so the Params built
            // from it do not share the view's live paint object.
            val params = TextPaint(textView.paint)
            var textDirectionHeuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = textView.breakStrategy
            val hyphenationFrequency = textView.hyphenationFrequency
            // Password fields are always treated as left-to-right, whatever the view's text
            // direction setting.
            if (textView.transformationMethod is PasswordTransformationMethod) {
                textDirectionHeuristic = TextDirectionHeuristics.LTR
            } else {
                if (sdkInt >= 28 && (textView.inputType and 0xf) == 3) {
                    val decimalFormatSymbols = DecimalFormatSymbols.getInstance(textView.textLocale)
                    val directionality = Character.getDirectionality(decimalFormatSymbols.digitStrings[0].codePointAt(0))
                    textDirectionHeuristic = if (directionality.toInt() != 1 && directionality.toInt() != 2) {
                        TextDirectionHeuristics.LTR
                    } else {
                        TextDirectionHeuristics.RTL
                    }
                } else {
                    // Only the final else branch reads isRtl. It decides between the two
                    // first-strong heuristics when textDirection matches none of the listed
                    // values.
                    val isRtl = textView.layoutDirection == 1
                    when (textView.textDirection) {
                        2 -> textDirectionHeuristic = TextDirectionHeuristics.ANYRTL_LTR
                        3 -> textDirectionHeuristic = TextDirectionHeuristics.LTR
                        4 -> textDirectionHeuristic = TextDirectionHeuristics.RTL
                        5 -> textDirectionHeuristic = TextDirectionHeuristics.LOCALE
                        // Value 6 keeps the FIRSTSTRONG_LTR default set above, so it is handled
                        // without an assignment.
                        6 -> {
                        }
                        7 -> textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        else -> if (isRtl) {
                            textDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                        }
                    }
                }
            }
            return PrecomputedTextCompat.Params.Builder(params).setTextDirection(textDirectionHeuristic)
                .setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
        }

        // Returns Long.MAX_VALUE or Long.MIN_VALUE instead of overflowing.
        fun saturatedMultiply(a: Long, b: Long): Long {
            // The counts of leading zeros of a, ~a, b and ~b estimate how many bits the product
            // needs. For example, a = 3 and b = 4 give 62 + 0 + 61 + 0 = 123. Any sum above 65
            // guarantees the product fits in 64 bits, so it is multiplied directly.
            val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv()) +
                java.lang.Long.numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
            if (leadingZeros > 65) {
                return a * b
            }
            // The sign bit of a xor b is 1 only when the signs differ. Long.MAX_VALUE + 1 wraps to
            // Long.MIN_VALUE, so limit is MAX_VALUE for a positive result and MIN_VALUE for a
            // negative one.
            val limit = ((a xor b) ushr 63) + Long.MAX_VALUE
            // Sums below 64 always overflow, and so does a negative a times Long.MIN_VALUE. For
            // example, Long.MAX_VALUE * 2 sums to 1 + 0 + 62 + 0 = 63 and returns limit at once.
            // Sums of 64 or 65 are borderline and fall through to an exact check.
            if (!((leadingZeros < 64) or ((b == Long.MIN_VALUE) and (a < 0L)))) {
                val result = a * b
                // Division undoes the multiplication only when no overflow occurred, so a quotient
                // other than b means the product wrapped. The a == 0 test avoids dividing by zero.
                if (a == 0L || result / a == b) {
                    return result
                }
            }
            return limit
        }

        /**
         * Does nothing when the condition holds. Otherwise it passes the message, which may be
         * null, to nd.a_2.v.
         */
        fun checkArgument(isTrue: Boolean, string: String?) {
            if (!isTrue) {
                nd.a_2.v(string)
            }
        }

        /**
         * Passes the message to nd.a_2.r only when the reference is null. The value is not
         * returned, so callers keep their own reference.
         */
        fun checkNotNull(any: Any?, string: String?) {
            if (any == null) {
                nd.a_2.r(string)
            }
        }

        /**
         * Returns a permission state in the form Context.checkPermission uses: 0 for granted, -1
         * for denied. It checks against the current process id and user id.
         */
        fun checkPermissionGranted(context: Context, permission: String?): Int {
            if (permission != null) {
                // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so the
                // notification-enabled setting stands in for it. Every other permission, and
                // POST_NOTIFICATIONS on API 33 and above, goes to checkPermission.
                return if ((Build.VERSION.SDK_INT < 33) && (TextUtils.equals(
                        "android.permission.POST_NOTIFICATIONS",
                        permission
                    ))
                ) {
                    val managerCompat = NotificationManagerCompat.from(context)
                    if (managerCompat.areNotificationsEnabled()) 0 else -1
                } else {
                    context.checkPermission(
                        permission,
                        android.os.Process.myPid(),
                        android.os.Process.myUid()
                    )
                }
            } else {
                // A null permission is passed to nd.a_2.r, and 0 is returned afterwards if that
                // call returns.
                nd.a_2.r("permission must be non-null")
                return 0
            }
        }

        /**
         * Adds two longs and throws ArithmeticException on overflow instead of wrapping.
         */
        fun checkedAdd3(longValue: Long, longValue2: Long): Long {
            val longValue3: Long = longValue + longValue2
            // Operands with different signs can never overflow. With equal signs, overflow shows
            // as a result whose sign differs from longValue. For example, Long.MAX_VALUE + 1 wraps
            // to MIN_VALUE, MAX xor MIN is negative, and so it throws.
            if ((longValue xor longValue2) < 0
                || ((longValue xor longValue3) >= 0)
            ) {
                return longValue3
            }
            throw ArithmeticException("overflow: checkedAdd($longValue, $longValue2)")
        }

        /**
         * A null argument is ignored. Only IOException is swallowed; any other exception from
         * close still propagates.
         */
        fun closeQuietly(closeable: s3.h_2?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (ioe: IOException) {
                }
            }
        }

        /**
         * Safe-call chain through ext, render and nativeAd. Any missing level, or an inView that
         * is false or null, gives false.
         */
        @JvmStatic
        fun isBooleanTrue(model: Bid): Boolean {
            return model.ext?.render?.nativeAd?.inView == true
        }

        /**
         * Long division with the given RoundingMode. A divisor of 0 throws ArithmeticException at
         * the first division. An exact quotient is returned before the mode is looked at.
         */
        fun divideRounded(dividend: Long, divisor: Long, roundingMode: RoundingMode): Long {
            val quotient = dividend / divisor
            // This is the remainder with the dividend's sign, as produced by Kotlin's truncating
            // division. For example, -7 / 2 gives quotient -3 and remainder -1.
            val remainder = dividend - (divisor * quotient)
            if (remainder == 0L) {
                return quotient
            }
            // shr 63 gives -1 when the operands differ in sign and 0 otherwise. or 1 turns these
            // into -1 or +1, the direction that moves the truncated quotient away from zero.
            val sign = (((dividend xor divisor) shr 63).toInt()) or 1
            return when (roundingMode) {
                // The method only gets here with a non-zero remainder, so this mode always throws.
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0L) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    quotient
                }

                RoundingMode.DOWN -> {
                    quotient
                }

                // For example, -7 / 2 with FLOOR: the quotient is -3 and sign is -1, so the result
                // is -4. With positive operands, truncation is already the floor.
                RoundingMode.FLOOR -> {
                    if (sign < 0) quotient + sign.toLong() else quotient
                }

                RoundingMode.UP -> {
                    quotient + sign.toLong()
                }

                RoundingMode.CEILING -> {
                    if (sign > 0) quotient + sign.toLong() else quotient
                }

                // rem compares the remainder with the rest of the divisor. Zero means an exact
                // tie, a positive value means the remainder is past the halfway point, and a
                // negative value means it is short of it.
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = abs(remainder)
                    val rem = absRemainder - (abs(divisor) - absRemainder)
                    when {
                        rem == 0L -> {
                            // On a tie, HALF_UP rounds away from zero and HALF_EVEN rounds only
                            // when the quotient is odd. For example, 5 / 2 gives 2 under HALF_EVEN
                            // and HALF_DOWN, and 3 under HALF_UP.
                            roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (quotient and 1L) != 0L)
                        }

                        rem > 0L -> {
                            true
                        }

                        else -> {
                            false
                        }
                    }.let {
                        if (it) quotient + sign.toLong() else quotient
                    }
                }

                else -> {
                    com.mbridge.msdk.config.component.common.metrics.c_2.c()
                    0L
                }
            }
        }

        /**
         * Returns true only when display 0 exists, reports HDR, and lists HDR type 1 among its
         * supported types. A missing DisplayManager or display yields false.
         */
        fun isHdrSupported(context: Context): Boolean {
            val displayManager = context.getSystemService("display") as DisplayManager?
            val display = displayManager?.getDisplay(0)
            if (display == null || !display.isHdr) {
                return false
            }
            val hdrCapabilities = display.hdrCapabilities
            return hdrCapabilities.supportedHdrTypes.contains(1)
        }

        /**
         * Runs the callable on the current thread when the database is open and already inside a
         * transaction. Otherwise it switches to a dispatcher for the callable. It does not begin a
         * transaction itself.
         */
        suspend fun <R> performInTransaction(
            database: RoomDatabase,
            callable: Callable<R>
        ): R {
            if (database.isOpen && database.inTransaction()) {
                return callable.call()
            }
            // When the coroutine context holds an element under androidx.room.c0_2.c, that
            // element's field a is used as the dispatcher. The database's cache is then not
            // consulted.
            val transactionElement = coroutineContext[androidx.room.c0_2.c]
            val transactionDispatcher = transactionElement?.a ?: run {
                // The dispatcher built from transactionExecutor is stored in the database's
                // backing field map under "TransactionDispatcher". Later calls reuse it instead of
                // wrapping the executor again.
                val map = androidx.room.RoomKtx.backingFieldMap(database)
                var obj = map["TransactionDispatcher"]
                if (obj == null) {
                    obj = database.transactionExecutor.asCoroutineDispatcher()
                    map["TransactionDispatcher"] = obj
                }
                obj as CoroutineDispatcher
            }
            // withContext suspends until the callable finishes and rethrows whatever it throws.
            return withContext(transactionDispatcher) {
                callable.call()
            }
        }

        /**
         * Like performInTransaction, but the dispatcher comes from queryExecutor under the cache
         * key "QueryDispatcher", and the work can be cancelled. Inside an open transaction it runs
         * inline, and the cancellation signal is then never used.
         */
        internal suspend fun <R> performCancellableQuery(
            crashReportDb: CrashReportDb_Impl,
            cancellationSignal: CancellationSignal?,
            callable: Callable<R>
        ): R {
            if (crashReportDb.isOpen && crashReportDb.inTransaction()) {
                return callable.call()
            }
            val transactionElement = coroutineContext[androidx.room.c0_2.c]
            val queryDispatcher = transactionElement?.a ?: run {
                val map = androidx.room.RoomKtx.backingFieldMap(crashReportDb)
                var obj = map["QueryDispatcher"]
                if (obj == null) {
                    obj = crashReportDb.queryExecutor.asCoroutineDispatcher()
                    map["QueryDispatcher"] = obj
                }
                obj as CoroutineDispatcher
            }
            // The callable is launched in GlobalScope rather than as a child of the caller. Its
            // result or failure is handed back to the suspended caller through the continuation.
            return suspendCancellableCoroutine { continuation ->
                val job = GlobalScope.launch(queryDispatcher) {
                    try {
                        continuation.resume(callable.call())
                    } catch (exception: Throwable) {
                        continuation.resumeWithException(exception)
                    }
                }
                // When the caller is cancelled, the SQLite CancellationSignal is triggered first
                // so a running query can stop, and then the launched job is cancelled.
                continuation.invokeOnCancellation {
                    cancellationSignal?.cancel()
                    job.cancel()
                }
            }
        }

        /**
         * Registers the receiver with no scheduler Handler, which delivers on the main thread. It
         * passes flag 2 on API 33 and above and 0 below. The return value is the current sticky
         * Intent matching the filter, if any.
         */
        fun registerReceiverCompat(context: Context, broadcastReceiver: BroadcastReceiver, intentFilter: IntentFilter, broadcastPermission: String?) : Intent? {
            return if ((Build.VERSION.SDK_INT) >= 33) {
                context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, null, 2)
            } else {
                context.registerReceiver(broadcastReceiver, intentFilter, broadcastPermission, null, 0)
            }
        }

        /**
         * Returns the number of bytes currently held in the source's buffer, not a capacity. The
         * value changes as the source is read.
         */
        fun getBufferCapacity(source: okio.BufferedSource): Long {
            return source.buffer.size
        }

        /**
         * Tries the non-throwing lookup first. If that finds nothing, serializer(kType) is called,
         * which throws for a type with no serializer.
         */
        fun serializerFor(module: SerializersModule, kType: KType): KSerializer<Any?> {
            return module.serializerOrNull(kType) ?: module.serializer(kType)
        }

        /**
         * Returns null instead of throwing when the class has no serializer.
         */
        @OptIn(InternalSerializationApi::class)
        fun serializerOf(kClass: KClass<*>): KSerializer<*>? {
            return kClass.serializerOrNull()
        }

        /**
         * Replaces each "%s" in the template, in order, with the next argument. Spare placeholders
         * stay as literal "%s", and spare arguments are appended in brackets. The builder is
         * pre-sized with 16 characters per argument. Arguments are rendered through
         * lenientToStringSafe.
         */
        fun lenientFormatSafe(template: String, vararg args: Any?): String {
            val sb2 = StringBuilder(template.length + (args.size * 16))
            var argIndex = 0
            var start = 0
            // The loop stops once all arguments are used or no further "%s" exists. For example,
            // "x=%s" with arguments 1 and 2 consumes only the 1, producing "x=1" so far.
            while (argIndex < args.size) {
                val placeholder = template.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                sb2.append(template, start, placeholder)
                sb2.append(lenientToStringSafe(args[argIndex]))
                start = placeholder + 2
                argIndex++
            }
            sb2.append(template, start, template.length)
            // Leftover arguments are joined as " [a, b]". Continuing the example, it becomes "x=1
            // [2]".
            if (argIndex < args.size) {
                var separator = " ["
                while (argIndex < args.size) {
                    sb2.append(separator)
                    sb2.append(lenientToStringSafe(args[argIndex]))
                    argIndex++
                    separator = ", "
                }
                sb2.append(']')
            }
            return sb2.toString()
        }

        /**
         * Binary gcd. It strips the factors of two from each value, repeatedly replaces the larger
         * odd value with their difference (itself stripped of twos), and restores the common power
         * of two at the end. A zero argument returns the other one.
         */
        fun gcd(a: Long, b: Long): Long {
            t1_2.n(a, "a")
            t1_2.n(b, "b")
            if (a == 0L) {
                return b
            }
            if (b == 0L) {
                return a
            }
            val trailingZeros = java.lang.Long.numberOfTrailingZeros(a)
            var x = a shr trailingZeros
            val trailingZeros2 = java.lang.Long.numberOfTrailingZeros(b)
            var y = b shr trailingZeros2
            // Each step keeps both values odd, and the larger shrinks. For example, gcd(12, 18)
            // strips to x = 3 and y = 9. The difference is -6, so y becomes 3 and x becomes 6 shr
            // 1 = 3, which ends the loop.
            while (x != y) {
                val delta = x - y
                // Branch-free minimum and absolute value. minDeltaOrZero is delta when delta is
                // negative and 0 otherwise. absDelta is therefore |x - y|, and adding
                // minDeltaOrZero to y makes y equal min(x, y).
                val minDeltaOrZero = (delta shr 63) and delta
                val absDelta = delta - minDeltaOrZero - minDeltaOrZero
                y += minDeltaOrZero
                x = absDelta shr java.lang.Long.numberOfTrailingZeros(absDelta)
            }
            // The shared power of two is the smaller trailing-zero count. In the example, min(2,
            // 1) = 1, so the result is 3 shl 1 = 6.
            return x shl min(trailingZeros, trailingZeros2)
        }

        /**
         * The same placeholder and bracket algorithm as lenientFormatSafe, but it renders
         * arguments through lenientToString.
         */
        fun lenientFormat(string: String, vararg args: Any?): String {
            val dstr = StringBuilder(string.length + (args.size * 16))
            var argIndex = 0
            var start = 0
            while (argIndex < args.size) {
                val placeholder = string.indexOf("%s", start)
                if (placeholder == -1) {
                    break
                }
                dstr.append(string, start, placeholder)
                dstr.append(lenientToString(args[argIndex]))
                start = placeholder + 2
                argIndex++
            }
            dstr.append(string, start, string.length)
            if (argIndex < args.size) {
                var separator = " ["
                while (argIndex < args.size) {
                    dstr.append(separator)
                    dstr.append(lenientToString(args[argIndex]))
                    argIndex++
                    separator = ", "
                }
                dstr.append(']')
            }
            return dstr.toString()
        }

        /**
         * Rebuilds one RemoteInput per Bundle from the keys "resultKey", "label", "choices",
         * "allowFreeFormInput", "extras" and "allowedDataTypes". A null array gives null, and an
         * empty array gives an empty array.
         */
        fun parseChoices(bundles: Array<Bundle>?): Array<RemoteInput>? {
            if (bundles == null) {
                return null
            }
            return Array(bundles.size) { index ->
                val bundle = bundles[index]
                // The allowed data types are copied into a HashSet, so duplicates in the stored
                // list are applied once and in no fixed order.
                val stringList = bundle.getStringArrayList("allowedDataTypes")
                val allowedDataTypes = HashSet<String>()
                if (stringList != null) {
                    for (dataType in stringList) {
                        allowedDataTypes.add(dataType)
                    }
                }
                // A bundle without "resultKey" throws NullPointerException here, which aborts the
                // whole conversion. A missing "allowFreeFormInput" reads as false.
                val builder = RemoteInput.Builder(bundle.getString("resultKey")!!)
                    .setLabel(bundle.getCharSequence("label"))
                    .setChoices(bundle.getCharSequenceArray("choices"))
                    .setAllowFreeFormInput(bundle.getBoolean("allowFreeFormInput"))
                    .setEditChoicesBeforeSending(0)
                // Extras are added only when the bundle has an "extras" sub-bundle.
                bundle.getBundle("extras")?.let { builder.addExtras(it) }
                for (dataType in allowedDataTypes) {
                    builder.setAllowDataType(dataType, true)
                }
                builder.build()
            }
        }

        /**
         * Alternates characters, first string first. For example, "ace" and "bd" give "abcde". The
         * first string must be the same length as the second or exactly one character longer.
         * Anything else is passed to nd.a_2.v, and null is returned afterwards.
         */
        fun interleave(first: String, second: String): String? {
            val lengthDifference = first.length - second.length
            if (lengthDifference >= 0 && lengthDifference <= 1) {
                val sb = StringBuilder(first.length + second.length)
                var index = 0
                while (index < first.length) {
                    sb.append(first[index])
                    if (second.length > index) {
                        sb.append(second[index])
                    }
                    index++
                }
                return sb.toString()
            }
            nd.a_2.v("Invalid input received")
            return null
        }

        /**
         * Appends a PaddingModifier for the given values after the existing modifier chain, so the
         * padding applies after any earlier modifiers.
         */
        fun applyPadding(modifier: UiModifier, padding: PaddingValues): UiModifier {
            return modifier.then(PaddingModifier(padding))
        }

        /**
         * Shorthand that uses the same padding value on all four sides.
         */
        fun applyPaddingAll(modifier: UiModifier, padding: Float): UiModifier {
            return modifier.then(PaddingModifier(PaddingValues(padding, padding, padding, padding)))
        }

        /**
         * Always throws IllegalArgumentException. The message names the unsupported value and
         * points to androidx.compose.foundation.Image.
         */
        fun throwUnsupportedType(value: String) : Nothing {
            val hint = "If you wish to display this $value, use androidx.compose.foundation.Image."
            throw IllegalArgumentException("Unsupported type: $value. $hint")
        }

        /**
         * Picks a built-in serializer for a standard collection, map entry, pair, triple or object
         * array. The type-argument serializers in arrayList are used by position. Any other class
         * goes to constructSerializerForGivenTypeArgs, whose result may be null.
         */
        @OptIn(InternalSerializationApi::class)
        fun createSerializer(
            kClass: KClass<Any>,
            arrayList: ArrayList<KSerializer<Any?>>,
            kc: () -> Any?
        ): KSerializer<out Any?>? {
            // arrayList must hold one serializer for collections and arrays, two for maps, entries
            // and pairs, and three for Triple. Fewer throws IndexOutOfBoundsException.
            val the_default: KSerializer<out Any?>? = when (kClass) {
                Collection::class,
                List::class,
                MutableList::class,
                ArrayList::class ->
                    ArrayListSerializer(arrayList[0])

                HashSet::class -> HashSetSerializer(arrayList[0])

                Set::class,
                MutableSet::class,
                LinkedHashSet::class ->
                    LinkedHashSetSerializer(arrayList[0])

                HashMap::class ->
                    HashMapSerializer(arrayList[0], arrayList[1])

                Map::class,
                MutableMap::class,
                LinkedHashMap::class ->
                    LinkedHashMapSerializer(arrayList[0], arrayList[1])

                Map.Entry::class ->
                    MapEntrySerializer(arrayList[0], arrayList[1])

                Pair::class ->
                    PairSerializer(arrayList[0], arrayList[1])

                Triple::class ->
                    TripleSerializer(arrayList[0], arrayList[1], arrayList[2])

                else -> {
                    // For arrays, kc supplies the element class for ReferenceArraySerializer. It
                    // is invoked only in this branch.
                    if (kClass.java.isArray) {
                        ReferenceArraySerializer(kc() as KClass<Any>, arrayList[0])
                    } else {
                        null
                    }
                }
            }
            return the_default ?: kClass.constructSerializerForGivenTypeArgs(*arrayList.toTypedArray())
        }

        /**
         * Copies the fields of an AdExtension.ControlAsset into a new q_2. Any other input gives
         * null, and so does any Throwable raised while copying.
         */
        fun parseControlAsset(controlAsset: Any?): q_2? {
            if (controlAsset is AdExtension.ControlAsset) {
                try {
                    val builder = q_2()
                    builder.u(controlAsset.margin)
                    builder.z(controlAsset.padding)
                    builder.r = controlAsset.content
                    builder.b = r_2.I(controlAsset.fill)
                    builder.v = controlAsset.fontStyle
                    builder.A(controlAsset.width)
                    builder.q(controlAsset.height)
                    // hideafter is converted to Float for the builder's field i.
                    builder.i = controlAsset.hideafter.toFloat()
                    val valueX = controlAsset.x
                    // An empty horizontal position, or one other than "center", "left" or "right",
                    // leaves e null. The y field is handled the same way below with "top",
                    // "bottom" and "center".
                    val r3 = if (TextUtils.isEmpty(valueX)) {
                        null
                    } else {
                        when (valueX) {
                            "center" -> {
                                1
                            }

                            "left" -> {
                                3
                            }

                            "right" -> {
                                5
                            }

                            else -> {
                                null
                            }
                        }
                    }
                    builder.e = r3
                    val valueY = controlAsset.y
                    val y2 = if (TextUtils.isEmpty(valueY)) {
                        null
                    } else {
                        when (valueY) {
                            "top" -> {
                                48
                            }

                            "bottom" -> {
                                80
                            }

                            "center" -> {
                                16
                            }

                            else -> {
                                null
                            }
                        }
                    }
                    builder.f = y2
                    builder.h = controlAsset.opacity
                    builder.c = controlAsset.outlined
                    builder.a = r_2.I(controlAsset.stroke)
                    builder.s = controlAsset.strokeWidth
                    builder.g = controlAsset.style
                    builder.d = controlAsset.visible
                    return builder
                } catch (th: Throwable) {
                    return null
                }
            }
            return null
        }

        /**
         * Renders null as "null". If toString throws an Exception, a WARNING is logged and
         * "<ClassName@hexIdentityHash threw ExceptionClass>" is returned instead. Errors that are
         * not Exceptions still propagate.
         */
        fun lenientToString(o: Any?): String {
            if (o == null) {
                return "null"
            }
            return try {
                o.toString()
            } catch (e: Exception) {
                // The identity hash is used because hashCode could throw as well, and it does not
                // depend on the object's own methods.
                val str = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $str", e)
                "<" + str + " threw " + e.javaClass.name + ">"
            }
        }

        /**
         * Same behaviour and logging as lenientToString. lenientFormatSafe calls this one.
         */
        fun lenientToStringSafe(o: Any?): String {
            if (o == null) {
                return "null"
            }
            return try {
                o.toString()
            } catch (e: Exception) {
                val str = o.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(o))
                Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for $str", e)
                "<" + str + " threw " + e.javaClass.name + ">"
            }
        }

        /**
         * Resolves a serializer for every type, keeping the list order. When failOnMissing is
         * true, a missing serializer throws through serializerFor. Otherwise the whole result is
         * null as soon as one type has none.
         */
        fun serializersOf(module: SerializersModule, list: List<KType>, failOnMissing: Boolean): ArrayList<KSerializer<Any?>>? {
            if (failOnMissing) {
                val arrayList = ArrayList<KSerializer<Any?>>(list.size)
                for (type in list) {
                    arrayList.add(serializerFor(module, type))
                }
                return arrayList
            }
            val arrayList = ArrayList<KSerializer<Any?>>(list.size)
            for (type2 in list) {
                // The elvis return leaves the function on the first missing serializer and
                // discards the partly filled list.
                arrayList.add(
                    module.serializerOrNull(type2) ?: return null)
            }
            return arrayList
        }

        /**
         * On API 27 and below, a non-null callback is wrapped in h_2 together with the TextView.
         * The instance check stops a callback already wrapped in h_2 from being wrapped again. On
         * newer APIs, and for null, the callback is returned unchanged.
         */
        fun wrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            if (Build.VERSION.SDK_INT <= 27 && callback !is h_2 && callback != null) {
                return h_2(callback, textView)
            }
            return callback
        }

        fun toBannerError(error: d_2): d_2? {
            // The switch map converts the enum ordinal into a case number. Cases 1–4 and 6–9 both
            // collapse onto the four banner-specific webview errors, 5 maps to the shared timeout,
            // and 10–14 return the input unchanged. Any other case calls j_2.b() and then yields
            // null.
            return when (e_2.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d_2`[error.ordinal]) {
                1 -> d_2.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
                2 -> d_2.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
                3 -> d_2.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
                4 -> d_2.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
                5 -> d_2.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
                6 -> d_2.MRAID_BANNER_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
                7 -> d_2.MRAID_BANNER_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
                8 -> d_2.MRAID_BANNER_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
                9 -> d_2.MRAID_BANNER_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
                10, 11, 12, 13, 14 -> error
                else -> {
                    j_2.b()
                    null
                }
            }
        }

        fun toFullscreenError(error: d_2): d_2? {
            // Fullscreen counterpart of toBannerError. Cases 1–4 and 11–14 collapse onto the four
            // fullscreen webview errors, 5 maps to the shared timeout, and 6–10 return the input
            // unchanged.
            return when (e_2.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$errors$d_2`[error.ordinal]) {
                1 -> d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
                2 -> d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
                3 -> d_2.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
                4 -> d_2.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
                5 -> d_2.MRAID_WEBVIEW_INTERNAL_TIMEOUT_ERROR
                6, 7, 8, 9, 10 -> error
                11 -> d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_UNRECOVERABLE_ERROR
                12 -> d_2.MRAID_FULLSCREEN_WEBVIEW_CLIENT_RENDER_PROCESS_GONE_ERROR
                13 -> d_2.MRAID_FULLSCREEN_WEBVIEW_LOAD_DATA_WITH_BASE_URL_ERROR
                14 -> d_2.MRAID_FULLSCREEN_WEBVIEW_PAGE_DIDNT_LOAD_ERROR
                else -> {
                    j_2.b()
                    null
                }
            }
        }

        // Reads the events table in pages of 900 rows, deleting each page after reading it.
        suspend fun getAndDeleteAllEvents(dao: f_2): List<com.moloco.sdk.acm.db.c_2> {
            // Collects every page read, in query order. The list is returned only after a query
            // finds no rows.
            val allEvents = ArrayList<com.moloco.sdk.acm.db.c_2>()
            while (true) {
                val daoImpl = dao as com.moloco.sdk.acm.db.k_2
                // Each pass builds and releases its own query. The loop ends only when a query
                // returns no rows, so it relies on the write after each page removing the ids it
                // just read.
                val query = RoomSQLiteQuery.acquire("SELECT * FROM events LIMIT 900", 0)
                val database = daoImpl.a
                // Room asserts that this blocking read is not being run inside a suspending
                // transaction before the cursor is opened.
                database.assertNotSuspendingTransaction()
                val cursor = database.query(query, null)
                val events = try {
                    val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
                    val nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name")
                    val timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp")
                    val eventTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "eventType")
                    val dataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "data")
                    val tagsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tags")
                    val list = ArrayList<com.moloco.sdk.acm.db.c_2>(cursor.count)
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(idIndex)
                        val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                        val timestamp = cursor.getLong(timestampIndex)
                        val eventTypeName = if (cursor.isNull(eventTypeIndex)) null else cursor.getString(eventTypeIndex)
                        // A null eventType fails the !! check, and a name that matches no constant
                        // makes valueOf throw. Either way the read aborts, and the finally block
                        // still closes the cursor.
                        val eventType = com.moloco.sdk.acm.db.d_2.valueOf(eventTypeName!!)
                        val data = if (cursor.isNull(dataIndex)) null else cursor.getLong(dataIndex)
                        val tagsText = if (cursor.isNull(tagsIndex)) null else cursor.getString(tagsIndex)
                        // Tags are stored as comma-joined text. An empty string gives an empty
                        // list, and "a,b" gives ["a", "b"]. A null tags column throws at the !!
                        // check.
                        val tags = if (tagsText!!.length == 0) {
                            emptyList()
                        } else {
                            tagsText.split(",")
                        }
                        list.add(com.moloco.sdk.acm.db.c_2(id, name, timestamp, eventType, data, tags))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                // The final empty read triggers one more performInTransaction call, with
                // com.moloco.sdk.acm.db.i, before the accumulated events are returned.
                if (events.isEmpty()) {
                    performInTransaction(daoImpl.a, com.moloco.sdk.acm.db.i(daoImpl, 1))
                    return allEvents
                }
                val ids = ArrayList<Long>(events.size)
                for (event in events) {
                    ids.add(event.a)
                }
                // The ids of this page are handed to j_2 inside performInTransaction before the
                // events are added to the result. A failure there propagates and loses the pages
                // collected so far.
                performInTransaction(daoImpl.a, com.moloco.sdk.acm.db.j_2(0, daoImpl, ids))
                allEvents.addAll(events)
            }
        }

        /**
         * Turns a split APK's file name into a split name. It returns "" for the base-master and
         * base-main files, and null, after calling nd.a_2.v, for any file not ending in ".apk".
         */
        fun getSplitName(file: File): String? {
            if (file.name.endsWith(".apk")) {
                // Removes an optional "_digits" suffix together with ".apk". For example,
                // "base-hdpi_2.apk" becomes "base-hdpi".
                val splitName = file.name.replaceFirst(Regex("(_\\d+)?\\.apk"), "")
                // "base-hdpi" becomes "config.hdpi". Note that replace rewrites every "base-", not
                // only the leading one.
                if (splitName != "base-master" && splitName != "base-main") {
                    if (splitName.startsWith("base-")) {
                        return splitName.replace("base-", "config.")
                    }
                    // For example, "feature-hdpi" becomes "feature.config.hdpi", and
                    // "feature-master" becomes "feature" because the ".config.master" suffix is
                    // stripped.
                    return splitName.replace("-", ".config.").replace(".config.master", "").replace(".config.main", "")
                }
                return ""
            }
            nd.a_2.v("Non-apk found in splits directory.")
            return null
        }

        /**
         * Converts protobuf tasks into ModelItems in their original order. Default-instance tasks
         * and tasks with unmapped names are dropped. Animation effects are parsed only when an
         * animation timing object is passed in.
         */
        fun parseTasks(tasks: List<Rendering.Phase.Event.Task>, animation: androidx.recyclerview.widget.c_2?): ArrayList<ModelItem> {
            val result = ArrayList<ModelItem>()
            for (task in tasks) {
                var parsed: ModelItem? = null
                // Tasks equal to the default instance carry no data and are skipped without being
                // reported.
                if (task != Rendering.Phase.Event.Task.getDefaultInstance()) {
                    val name = task.name
                    val type = if (name != null) {
                        when (name) {
                            TaskName.TASK_NAME_START -> 13
                            TaskName.TASK_NAME_MUTE -> 6
                            TaskName.TASK_NAME_UNMUTE -> 7
                            TaskName.TASK_NAME_TRACK -> 1
                            TaskName.TASK_NAME_CLOSE -> 5
                            TaskName.TASK_NAME_SKIP -> 4
                            TaskName.TASK_NAME_OPEN -> 2
                            TaskName.TASK_NAME_SHOW -> 9
                            TaskName.TASK_NAME_HIDE -> 10
                            TaskName.TASK_NAME_PROGRESS -> 11
                            TaskName.TASK_NAME_SCHEDULE -> 12
                            TaskName.TASK_NAME_LOCK_VISIBILITY -> 14
                            TaskName.TASK_NAME_UNLOCK_VISIBILITY -> 15
                            TaskName.TASK_NAME_NOTIFY_OPEN -> 3
                            TaskName.TASK_NAME_SIMULATE_CLICK -> 16
                            TaskName.TASK_NAME_PRIVACY_SHEET -> 17
                            TaskName.TASK_NAME_REPEAT -> 8
                            TaskName.TASK_NAME_TOGGLE_STATE_GROUPS -> 18
                            TaskName.TASK_NAME_EXPAND -> 19
                            TaskName.TASK_NAME_COLLAPSE -> 20
                            TaskName.TASK_NAME_REQUEST_PERMISSION -> 21
                            TaskName.TASK_NAME_REPORT_CLICK -> 22
                            TaskName.TASK_NAME_PLAY -> 23
                            TaskName.TASK_NAME_PAUSE -> 24
                            TaskName.TASK_NAME_CHANGE_LAYOUT -> 25
                            TaskName.TASK_NAME_CHANGE_ACTIVITY -> 26
                            else -> {
                                // An unmapped name is reported through io.bidmachine.core.a_2.e
                                // and gets type 0. Type 0 makes the task be skipped below.
                                io.bidmachine.core.a_2.e(com.google.firebase.crashlytics.ndk.a_2(name, 28))
                                0
                            }
                        }
                    } else {
                        0
                    }
                    if (type != 0) {
                        val target = task.target
                        val value = task.value
                        var effects: g_2? = null
                        if (animation != null) {
                            val effectList = ArrayList<Any>()
                            // animationEffect is split on "+" into separate effects, each written
                            // as "kind:arg:arg". For example, "slide:left:top+fade" yields a slide
                            // effect, provided both of its arguments resolve, and a fade effect.
                            for (effectText in task.animationEffect.lowercase(Locale.ROOT).split("+")) {
                                val effectSpec = effectText.lowercase(Locale.ROOT)
                                val tokens = effectSpec.split(":")
                                var effect: Any? = null
                                if (!tokens.isEmpty()) {
                                    val kind = tokens[0]
                                    when (kind) {
                                        "slide" -> {
                                            // A slide needs both a direction and an anchor. Too
                                            // few tokens, or a token that r_2.l cannot resolve, is
                                            // reported with the position of the failing part (0, 1
                                            // or 2), and no effect is added.
                                            if (tokens.size < 3) {
                                                io.bidmachine.core.a_2.e(i0_2(kind, effectSpec, 0))
                                            } else {
                                                val directionText = tokens[1]
                                                val direction = r_2.l(
                                                    io.bidmachine.rendering.model.animation.effect.Direction.values() as Array<io.bidmachine.util.WebViewManager>,
                                                    directionText
                                                ) as io.bidmachine.rendering.model.animation.effect.Direction?
                                                if (direction == null) {
                                                    io.bidmachine.core.a_2.e(i0_2(directionText, effectSpec, 1))
                                                } else {
                                                    val originText = tokens[2]
                                                    val origin = r_2.l(
                                                        io.bidmachine.rendering.model.animation.effect.AnchorType.values() as Array<io.bidmachine.util.WebViewManager>,
                                                        originText
                                                    ) as io.bidmachine.rendering.model.animation.effect.AnchorType?
                                                    if (origin == null) {
                                                        io.bidmachine.core.a_2.e(i0_2(originText, effectSpec, 2))
                                                    } else {
                                                        effect = io.bidmachine.rendering.model.animation.effect.SlideEffect(direction, origin)
                                                    }
                                                }
                                            }
                                        }
                                        "fade" -> {
                                            // Fade effects always get alpha 1.0. Unknown kinds are
                                            // reported with code 5 and skipped.
                                            val fade = io.bidmachine.rendering.model.animation.effect.AlphaEffect()
                                            effect = fade
                                            fade.alpha = 1.0f
                                        }
                                        "layout" -> {
                                            effect = io.bidmachine.rendering.model.animation.effect.e_2()
                                        }
                                        else -> {
                                            io.bidmachine.core.a_2.e(com.smaato.sdk.ng.b_2(kind, 5))
                                        }
                                    }
                                } else {
                                    io.bidmachine.core.a_2.e(com.smaato.sdk.ng.b_2(effectSpec, 4))
                                }
                                if (effect != null) {
                                    effectList.add(effect)
                                }
                            }
                            // The animation is attached only when at least one effect parsed.
                            // Otherwise the ModelItem is built with a null animation even though
                            // timing was given.
                            val nonEmptyEffects = if (effectList.isEmpty()) null else effectList
                            if (nonEmptyEffects != null) {
                                effects = g_2(animation, nonEmptyEffects)
                            }
                        }
                        parsed = ModelItem(type, target, value, animation = effects)
                    }
                }
                if (parsed != null) {
                    result.add(parsed)
                }
            }
            return result
        }

        /**
         * Copies the view's region of its Activity window into a new Bitmap with PixelCopy. The
         * result arrives on the handler's thread through the a_2 listener. Every failure before or
         * during the request calls callback.a() and returns.
         */
        fun captureScreenshot(
            view: View,
            handler: Handler,
            config: Bitmap.Config,
            callback: io.bidmachine.rendering.internal.screenshot.b_2
        ) {
            val rootView = r_2.p(view)
            var window: Window? = null
            val context = rootView?.context
            // The Activity is taken from the root view's context, either directly or unwrapped
            // from a ContextWrapper by r_2.m. Other contexts leave the window null.
            val activity: Activity? = if (context is Activity) {
                context
            } else if (context is ContextWrapper) {
                r_2.m(context, 0)
            } else {
                null
            }
            if (activity != null) {
                window = activity.window
            }
            if (window == null) {
                callback.a()
                return
            }
            val rect = r_2.u(view)
            // createBitmap throws for a zero or negative width or height, or when memory runs out.
            // Those cases end in callback.a() instead of a crash.
            val bitmap = try {
                Bitmap.createBitmap(rect.width(), rect.height(), config)
            } catch (e: Throwable) {
                callback.a()
                return
            }
            val listener = io.bidmachine.rendering.internal.screenshot.a_2(0, callback, bitmap)
            try {
                // PixelCopy.request can throw, for example when the window has no surface yet.
                // Once it returns normally, the outcome is delivered only to the listener.
                PixelCopy.request(window, rect, bitmap, listener, handler)
            } catch (e: Throwable) {
                callback.a()
            }
        }

        // Packs the float bits into the high 32 bits and the flag into the lowest bit.
        fun packFloatWithFlag(value: Float, flag: Boolean): Long {
            // For example, 1.0f has bits 0x3F800000, so with flag true the result is
            // 0x3F80000000000001. A negative float sign-extends in toLong, but shl 32 pushes those
            // extra bits out.
            return ((if (flag) 1L else 0L) and 0xffffffffL) or (java.lang.Float.floatToIntBits(value).toLong() shl 32)
        }

        /**
         * Registers a back callback that is enabled from the start and tied to the activity's
         * lifecycle, so the dispatcher removes it when the activity is destroyed. The returned
         * callback lets callers disable or remove it sooner.
         */
        fun addOnBackPressedCallback(
            dispatcher: androidx.activity.OnBackPressedDispatcher,
            activity: ComponentActivity,
            onBackPressed: Function1<Any?, Unit>
        ): androidx.activity.OnBackPressedCallback {
            val callback = object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The lambda receives the callback itself, so the handler can disable or
                    // remove it from inside the call.
                    onBackPressed(this)
                }
            }
            dispatcher.addCallback(activity, callback)
            return callback
        }

        /**
         * Converts protobuf task buckets into w_2 models in order and skips default instances.
         * Each bucket's before, main and after task lists go through parseTasks, but only the main
         * list receives the parsed animation timing.
         */
        @JvmStatic
        fun parseTaskBuckets(buckets: List<Rendering.Phase.Event.TaskBucket>): ArrayList<io.bidmachine.rendering.model.w_2> {
            val result = ArrayList<io.bidmachine.rendering.model.w_2>()
            for (bucket in buckets) {
                var parsed: io.bidmachine.rendering.model.w_2? = null
                if (bucket != Rendering.Phase.Event.TaskBucket.getDefaultInstance()) {
                    val locale = Locale.ROOT
                    val modeText = bucket.mode.lowercase(locale)
                    // The mode is matched in lowercase through r_2.l. A missing or unknown mode
                    // falls back to DispatchMode.Parallel without being reported.
                    val mode = (r_2.l(
                        io.bidmachine.rendering.model.DispatchMode.values() as Array<io.bidmachine.util.WebViewManager>,
                        modeText
                    ) as io.bidmachine.rendering.model.DispatchMode?) ?: io.bidmachine.rendering.model.DispatchMode.Parallel
                    val stateGroups = bucket.stateGroupsList.toList()
                    val beforeTasks = parseTasks(bucket.beforeTasksList, null)
                    val tasksList = bucket.tasksList
                    val animationTiming = bucket.animationTiming
                    val timing: androidx.recyclerview.widget.c_2?
                    if (animationTiming.length == 0) {
                        timing = null
                    } else {
                        // Timing is written "duration:easing". For example, "300:ease-in(0.4)"
                        // gives a 300 ms duration and the easing name "ease-in", because anything
                        // from the parenthesis on is dropped before matching.
                        val parts = animationTiming.split(":")
                        val durationMillis = parts.getOrNull(0)?.trim()?.let { r_2.c0(it) }
                        val duration = if (durationMillis != null) {
                            durationMillis.toDuration(DurationUnit.MILLISECONDS)
                        } else {
                            null
                        }
                        // When the duration part cannot be parsed, the whole string is reported
                        // with code 3, and the bucket's tasks get no animation.
                        if (duration == null) {
                            io.bidmachine.core.a_2.e(com.smaato.sdk.ng.b_2(animationTiming, 3))
                            timing = null
                        } else {
                            var easing: io.bidmachine.media3.exoplayer.upstream.e_2? = null
                            val easingText = parts.getOrNull(1)
                            if (easingText != null) {
                                val normalized = easingText.trim().lowercase(locale)
                                val parenIndex = normalized.indexOf("(")
                                val easingName = if (parenIndex == -1) {
                                    normalized
                                } else {
                                    normalized.substring(0, parenIndex).trim()
                                }
                                easing = when (easingName) {
                                    "ease-in-out" -> io.bidmachine.media3.exoplayer.upstream.e_2(18)
                                    "ease-out" -> io.bidmachine.media3.exoplayer.upstream.e_2(19)
                                    "linear" -> io.bidmachine.media3.exoplayer.upstream.e_2(20)
                                    "ease-in" -> io.bidmachine.media3.exoplayer.upstream.e_2(17)
                                    else -> {
                                        io.bidmachine.core.a_2.e(i0_2(easingName, normalized, 3))
                                        null
                                    }
                                }
                            }
                            // A missing or unrecognised easing falls back to e_2(19), the same
                            // value as "ease-out". An unrecognised name is still reported above.
                            timing = androidx.recyclerview.widget.c_2(
                                easing ?: io.bidmachine.media3.exoplayer.upstream.e_2(19),
                                duration,
                                9
                            )
                        }
                    }
                    val tasks = parseTasks(tasksList, timing)
                    val afterTasks = parseTasks(bucket.afterTasksList, null)
                    // The raw animationTiming string is stored alongside the parsed timing, even
                    // when parsing failed.
                    parsed = io.bidmachine.rendering.model.w_2(mode, stateGroups, beforeTasks, tasks, afterTasks, bucket.animationTiming)
                }
                if (parsed != null) {
                    result.add(parsed)
                }
            }
            return result
        }

        /**
         * Converts ModelItems back into protobuf tasks, keeping the order. The id becomes the
         * target, and the value is stored with toString. A single unmappable task makes the whole
         * result null.
         */
        fun toProtoTasks(tasks: List<ModelItem>): ArrayList<Rendering.Phase.Event.Task>? {
            val result = ArrayList<Rendering.Phase.Event.Task>(tasks.size)
            for (task in tasks) {
                val builder = Rendering.Phase.Event.Task.newBuilder()
                // s.d_2.d(task.task) supplies the case number looked up here. This table is not in
                // the same order as the integer codes used by parseTasks.
                val name = when (s.d_2.d(task.task)) {
                    0 -> TaskName.TASK_NAME_TRACK
                    1 -> TaskName.TASK_NAME_OPEN
                    2 -> TaskName.TASK_NAME_NOTIFY_OPEN
                    3 -> TaskName.TASK_NAME_SKIP
                    4 -> TaskName.TASK_NAME_CLOSE
                    5 -> TaskName.TASK_NAME_MUTE
                    6 -> TaskName.TASK_NAME_UNMUTE
                    7 -> TaskName.TASK_NAME_REPEAT
                    8 -> TaskName.TASK_NAME_SHOW
                    9 -> TaskName.TASK_NAME_HIDE
                    10 -> TaskName.TASK_NAME_PROGRESS
                    11 -> TaskName.TASK_NAME_SCHEDULE
                    12 -> TaskName.TASK_NAME_START
                    13 -> TaskName.TASK_NAME_LOCK_VISIBILITY
                    14 -> TaskName.TASK_NAME_UNLOCK_VISIBILITY
                    15 -> TaskName.TASK_NAME_SIMULATE_CLICK
                    16 -> TaskName.TASK_NAME_PRIVACY_SHEET
                    17 -> TaskName.TASK_NAME_TOGGLE_STATE_GROUPS
                    18 -> TaskName.TASK_NAME_EXPAND
                    19 -> TaskName.TASK_NAME_COLLAPSE
                    20 -> TaskName.TASK_NAME_REQUEST_PERMISSION
                    21 -> TaskName.TASK_NAME_REPORT_CLICK
                    22 -> TaskName.TASK_NAME_PLAY
                    23 -> TaskName.TASK_NAME_PAUSE
                    24 -> TaskName.TASK_NAME_CHANGE_LAYOUT
                    25 -> TaskName.TASK_NAME_CHANGE_ACTIVITY
                    else -> {
                        // j_2.b() is called, and the partly built list is discarded by returning
                        // null.
                        j_2.b()
                        return null
                    }
                }
                val taskBuilder = builder.setName(name).setTarget(task.id)
                val value = task.value
                // The value is set only when present, so a null value leaves the protobuf field at
                // its default.
                if (value != null) {
                    taskBuilder.setValue(value.toString())
                }
                result.add(taskBuilder.build())
            }
            return result
        }

    }


    /**
     * Implemented by subclasses to decode a buffer that decodeMetadata has already checked.
     * Subclasses may read byteBuffer.array() directly from index 0.
     */
    abstract fun decodeMetadataData(
        inputBuffer: androidx.media3.extractor.metadata.MetadataInputBuffer,
        byteBuffer: ByteBuffer
    ): androidx.media3.common.Metadata?


    fun decodeMetadata(inputBuffer: androidx.media3.extractor.metadata.MetadataInputBuffer): androidx.media3.common.Metadata? {
        // A null data buffer throws NullPointerException here, before any check runs.
        val byteBuffer: ByteBuffer = inputBuffer.data!!
        // Requires an unread buffer (position 0) backed by an array that starts at offset 0. Any
        // other layout throws IllegalArgumentException before decoding.
        androidx.media3.common.util.Assertions.checkArgument(
            byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0
        )
        return decodeMetadataData(inputBuffer, byteBuffer)
    }


}
