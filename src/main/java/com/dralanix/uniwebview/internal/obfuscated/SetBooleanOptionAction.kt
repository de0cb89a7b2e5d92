/*
 * Applies a named boolean option to the holder's web view when invoked.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetBooleanOptionAction(
    private val name: String,
    private val value: Boolean,
) : Function1<UniWebViewHolder, Unit> {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.setBooleanOption(name, value)
    }
}
