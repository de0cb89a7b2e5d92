/*
 * Keeps an x and a y value and passes both unchanged to the given holder's applyScrollPosition.
 */
package com.dralanix.uniwebview.internal.obfuscated

class ApplyScrollPosition(
    private val x: Int,
    private val y: Int,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.applyScrollPosition(
            x = x,
            y = y,
        )
    }
}
