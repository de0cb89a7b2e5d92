package graphics

import android.graphics.Bitmap

/** A brush painting with a bitmap. */
class BitmapBrush(@JvmField val bitmap: Bitmap)
