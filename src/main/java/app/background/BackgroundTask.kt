/*
 * Runs one of three suspend routines, chosen by which constructor built the object; invoke casts
 * its receiver to the type that routine needs. Kind 0 takes a fresh number from a shared atomic
 * counter, records it in the caller's IntRef, writes the value and, when the flag is set, puts an
 * entry into the holder's cache. Kind 1 runs two rounds of concurrent edge searches and then
 * checks the found bounds against a minimum size. Kind 2 builds press and tap handlers and hands
 * them, with the input scope, to j0.
 */
package app.background

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.lifecycle.l0_2
import gesture.PressHandler
import gesture.TapHandler
import interaction.Interactions
import io.bidmachine.rendering.internal.meanbackground.a_2
import io.bidmachine.rendering.internal.meanbackground.b_2
import io.bidmachine.rendering.internal.meanbackground.c_2
import io.bidmachine.rendering.internal.meanbackground.d_2
import io.bidmachine.rendering.internal.meanbackground.e_2
import io.bidmachine.rendering.internal.meanbackground.s_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import pointer.PointerInputScope as InputScope
import state.StateHolder
import tap.PressScope
import tap.TapDefaults
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * The meaning of the generic fields depends on kind, and saved is non-null only for kind 2.
 */
internal class BackgroundTask private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val saved: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    constructor(counter: Ref.IntRef, holder: DatabaseHolder, value: Any?, flag: Boolean) :
        this(0, flag, null, counter, value, holder)

    constructor(finder: e_2, bitmap: Bitmap, rect: Rect) :
        this(1, false, null, finder, bitmap, rect)

    constructor(
        flag: Boolean,
        interactions: Interactions,
        pressed: StateHolder,
        delayPress: StateHolder,
        onClick: StateHolder,
    ) : this(2, flag, interactions, pressed, delayPress, onClick)

    /**
     * The receiver must match the constructor used, or the cast throws ClassCastException; every
     * kind other than 0 and 1 takes the snapshot path.
     */
    suspend operator fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> runDatabase(receiver as Writer)
        1 -> runBitmap(receiver as CoroutineScope)
        else -> runSnapshot(receiver as InputScope)
    }

    /**
     * Searches the top and bottom edges concurrently, then the left and right edges
     * within them, and returns the found bounds unless they are smaller than the
     * minimum size.
     */
    private suspend fun runBitmap(scope: CoroutineScope): Rect? {
        val finder = first as e_2
        val bitmap = second as Bitmap
        val rect = third as Rect
        val context = finder.d as CoroutineContext
        val pixels = s_2.a(bitmap, rect)
        val hasAlpha = bitmap.hasAlpha()

        @Suppress("UNCHECKED_CAST")
        val rows = arrayOf(b_2.Top, b_2.Bottom).map { side ->
            scope.async(
                context,
                block = d_2(finder, side, rect, pixels, hasAlpha, null) as suspend CoroutineScope.() -> Int?,
            )
        }.awaitAll().filterNotNull()
        // awaitAll keeps launch order, so rows[0] comes from Top and rows[1] from Bottom; a null
        // from either search leaves fewer than two results.
        if (rows.size != 2) {
            return null
        }

        @Suppress("UNCHECKED_CAST")
        val columns = arrayOf(b_2.Left, b_2.Right).map { side ->
            scope.async(
                context,
                block = c_2(finder, side, rect, pixels, hasAlpha, rows, null) as suspend CoroutineScope.() -> Int?,
            )
        }.awaitAll().filterNotNull()
        // As with rows, columns[0] comes from Left and columns[1] from Right.
        if (columns.size != 2) {
            return null
        }

        val minSize = (finder.a as a_2).a.a(rect.width(), rect.height(), 35)
        // For example, columns 10 and 19 with rows 5 and 14 give Rect(10, 5, 20, 15), which is 10
        // by 10.
        val rect1 = Rect(columns[0], rows[0], columns[1] + 1, rows[1] + 1) // right and bottom are exclusive

        // With minSize 12, the 10 by 10 example above returns null.
        return rect1.takeUnless { it.width() < minSize || it.height() < minSize }
    }

    private suspend fun runDatabase(writer: Writer): Any? {
        val holder = third as DatabaseHolder
        val counter = first as Ref.IntRef

        // Incrementing before the write gives every call its own number, and the caller reads it
        // through the shared IntRef.
        counter.element = (holder.coordinator().version.counter as AtomicInteger).incrementAndGet()
        writer.write(second)

        if (flag) {
            val target = holder.cache
            // A null value hashes to 0.
            val hash = second?.hashCode() ?: 0
            // The cache entry carries the same counter value stored above.
            target.update(HandlerRegistry(hash, counter.element, second))
        }
        return Unit
    }

    private suspend fun runSnapshot(scope: InputScope): Any? {
        val onPress = PressHandler(flag, saved as Interactions, first as StateHolder, second as StateHolder, null)
        val onTap = TapHandler(0, third as StateHolder, flag)
        val defaultPress = TapDefaults.noPress
        val pressScope = PressScope(scope)
        android.support.v4.media.session.b_2.j0(scope, l0_2(pressScope, onPress, onTap, null, 20))

        return Unit
    }
}
