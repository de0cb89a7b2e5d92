/*
 * Maps the boolean to View overscroll modes: true gives OVER_SCROLL_ALWAYS (0), false gives
 * OVER_SCROLL_NEVER (2).
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetOverScrollLambda(private val enabled: Boolean) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.overScrollMode = when (enabled) {
            true -> 0
            false -> 2
        }
    }
}
