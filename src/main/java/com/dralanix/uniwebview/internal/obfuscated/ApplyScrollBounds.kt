/*
 * Keeps four edge coordinates and passes them unchanged to the applyBounds method of whichever
 * holder it is invoked with.
 */
package com.dralanix.uniwebview.internal.obfuscated

class ApplyScrollBounds(
    private val left: Int,
    private val top: Int,
    private val right: Int,
    private val bottom: Int,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.applyBounds(
            left = left,
            top = top,
            right = right,
            bottom = bottom,
        )
    }
}
