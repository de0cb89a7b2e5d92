package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap

/** The ad image whose background colour is wanted. */
class BackgroundSource(val bitmap: Bitmap)
