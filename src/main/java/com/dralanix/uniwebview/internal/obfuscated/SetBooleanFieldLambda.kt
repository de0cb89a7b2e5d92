/*
 * Sets the holder's enabled field to the captured boolean when invoked.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetBooleanFieldLambda(private val value: Boolean) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.enabled = value
    }
}
