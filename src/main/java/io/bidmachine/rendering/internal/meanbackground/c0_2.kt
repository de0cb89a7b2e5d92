package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

/** A snapshot's canvas: [a] wide, [b] high, in pixel format [c]. */
class c0_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Bitmap.Config)
