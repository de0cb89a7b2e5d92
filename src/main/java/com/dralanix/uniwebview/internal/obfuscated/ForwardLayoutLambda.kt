/*
 * Keeps the layout values given at creation and passes them unchanged, in the same order, to the
 * holder's createLayout, returning its result.
 */
package com.dralanix.uniwebview.internal.obfuscated

class ForwardLayoutLambda(
    private val x: Int,
    private val y: Int,
    private val width: Int,
    private val height: Int,
    private val scaleX: Float,
    private val scaleY: Float,
    private val viewName: String
) : (UniWebViewHolder) -> Any? {
    override fun invoke(holder: UniWebViewHolder) =
        holder.createLayout(x, y, width, height, scaleX, scaleY, viewName)
}
