/*
 * Raises the holder's container view above its siblings in their parent.
 */
package com.dralanix.uniwebview.internal.obfuscated

object BringToFrontLambda : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.container.bringToFront()
    }
}
