/*
 * Enables or disables drag interaction on the holder's web view when invoked.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetDragEnabledAction(
    private val enabled: Boolean,
) : Function1<UniWebViewHolder, Unit> {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.setDragInteractionEnabled(enabled)
    }
}
