package com.dralanix.uniwebview.internal.obfuscated

/**
 * Named invoker for UniWebViewHolder.configure with pre-captured parameters,
 * discarding its result.
 */
internal class ConfigureInvoker(
    private val enabled: Boolean,
    private val mode: Int,
    private val value: Float,
    private val identifier: String?,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        // First argument is always true here, and configure's return value is dropped.
        holder.configure(true, enabled, mode, value, identifier)
    }
}
