package com.moloco.sdk.internal.publisher

import android.graphics.Bitmap
import app.core.TaskHolder
import kotlin.coroutines.Continuation
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 8: how far two snapshots differ, the mean absolute difference of their 8x8 grey grids
 * (0 for equal frames, 1 for black against white).
 */
class d0(private val owner: Any?, private val first: Bitmap, private val second: Bitmap, completion: Continuation<*>?, private val kind: Int) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        val a = TaskHolder.toGrayscaleGrid(first)
        val b = TaskHolder.toGrayscaleGrid(second)
        return a.indices.sumOf { abs(a[it] - b[it]).toDouble() } / a.size
    }
}
