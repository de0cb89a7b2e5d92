/*
 * Shows or hides the horizontal scroll bar of the holder's web view through the standard View
 * property.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetHorizontalScrollBarEnabled(
    private val enabled: Boolean,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.webView.isHorizontalScrollBarEnabled = enabled
    }
}
