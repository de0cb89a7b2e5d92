/*
 * Paints the holder's web view, and the shared overlay view when present, with one color.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.Color

// Color components are given in the range 0..1.
class SetBackgroundColorLambda(private val r: Float, private val g: Float, private val b: Float, private val a: Float) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        // Each channel is scaled and truncated, so 0.5 becomes 127.
        val argb = Color.argb((a * 255).toInt(), (r * 255).toInt(), (g * 255).toInt(), (b * 255).toInt())
        holder.webView.setBackgroundColor(argb)
        UniWebViewHolder.overlayView?.setBackgroundColor(argb)
    }
}
