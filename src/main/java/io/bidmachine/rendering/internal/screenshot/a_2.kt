package io.bidmachine.rendering.internal.screenshot

import android.graphics.Bitmap
import android.view.PixelCopy

/** Hands a pixel copy's result to [b]: the bitmap [c] when the copy succeeded, else none (kind [a] 0). */
class a_2(@JvmField val a: Int, @JvmField val b: b_2, @JvmField val c: Bitmap) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        if (result == PixelCopy.SUCCESS) b.a(c) else b.a()
    }
}
