/*
 * Keeps one boolean and passes it to the holder's setBackButtonEnabled each time it runs.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetBackButtonEnabled(
    private val enabled: Boolean,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.setBackButtonEnabled(enabled)
    }
}
