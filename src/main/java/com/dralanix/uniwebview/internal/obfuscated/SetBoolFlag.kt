/*
 * Assigns the stored boolean to the holder's flag property when invoked.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetBoolFlag(
    private val enabled: Boolean,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.flag = enabled
    }
}
