/*
 * Stateless singleton that always calls the holder's setLoadingEnabled with true.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal object SetLoadingEnabledAction : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.setLoadingEnabled(true)
    }
}
