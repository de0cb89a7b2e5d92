/*
 * Passes the captured scale to the holder's setTextZoom when invoked with a holder.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal class SetTextZoomAction(
    private val scale: Float
) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.setTextZoom(scale)
    }
}
