/*
 * Adds the captured string to the keys in the holder's web view keyState.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal class AddKeyAction(
    private val value: String,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.keyState.keys.add(value)
    }
}
