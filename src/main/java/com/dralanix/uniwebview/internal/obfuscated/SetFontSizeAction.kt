/*
 * Sets the default font size of the holder's web view when invoked.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetFontSizeAction(
    private val fontSize: Int,
) : Function1<UniWebViewHolder, Unit> {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.setDefaultFontSize(fontSize)
    }
}
