/*
 * Holds configure arguments and, when invoked with a holder, calls its configure with a leading
 * true and returns that result.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal class ConfigureAction(
    private val enabled: Boolean,
    private val mode: Int,
    private val value: Float,
    private val identifier: String?,
) : (UniWebViewHolder) -> Any? {
    override fun invoke(holder: UniWebViewHolder): Any? {
        return holder.configure(true, enabled, mode, value, identifier)
    }
}
