/*
 * Scrolls the holder's web view to the captured x and y position and passes the animated flag
 * through.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal class ScrollToAction(
    private val scrollX: Int,
    private val scrollY: Int,
    private val animated: Boolean,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.scrollToPosition(scrollX, scrollY, animated)
    }
}
