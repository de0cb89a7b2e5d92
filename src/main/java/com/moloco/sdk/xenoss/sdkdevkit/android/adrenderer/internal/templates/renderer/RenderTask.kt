package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Render-check steps run on another dispatcher: kind 0 draws [renderer], kind 1 scales [bitmap] by [scale]. */
internal class RenderTask(
    private val kind: Int,
    private val renderer: TemplateRenderer?,
    private val bitmap: Bitmap?,
    private val scale: Float?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? = when (kind) {
        0 -> renderer!!.drawFrame()
        else -> {
            val b = bitmap!!
            val w = maxOf(1, (b.width * scale!!).toInt())
            val h = maxOf(1, (b.height * scale).toInt())
            Bitmap.createScaledBitmap(b, w, h, false)
        }
    }
}
