package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import io.bidmachine.rendering.internal.meanbackground.e0_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 20: records the use of a cached media file (first: the metadata store, second: the file).
 * Kind 17 (run on the main thread): draws the view into a square snapshot of the snapshotter's
 * side; null when the view has no size yet.
 */
class p_2(private val first: Any?, private val second: Any?, completion: Continuation<*>?, private val kind: Int) :
    (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        if (kind == 20) {
            (first as io.bidmachine.util.cache.p_2).b(second as java.io.File)
            return Unit
        }
        val snapshotter = first as e0_2
        val view = second as View
        if (view.width <= 0 || view.height <= 0) return null
        val side = snapshotter.a.b
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(side.toFloat() / view.width, side.toFloat() / view.height)
        view.draw(canvas)
        return bitmap
    }
}
