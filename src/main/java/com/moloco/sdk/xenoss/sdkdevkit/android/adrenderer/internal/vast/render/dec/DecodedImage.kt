package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec

import android.graphics.Bitmap

/** An ad image decoded for display. */
class DecodedImage(@JvmField val bitmap: Bitmap)
