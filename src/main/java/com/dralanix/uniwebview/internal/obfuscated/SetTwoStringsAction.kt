/*
 * Passes both captured strings, in their captured order, to configure on the holder's web view.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal class SetTwoStringsAction(
    private val first: String,
    private val second: String,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.configure(first, second)
    }
}
