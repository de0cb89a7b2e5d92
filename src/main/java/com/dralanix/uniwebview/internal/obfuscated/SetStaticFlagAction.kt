/*
 * Writes the captured value into the global disableWebContentsDebugging flag; it needs no holder.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal class SetStaticFlagAction(
    private val value: Boolean
) : () -> Unit {
    override fun invoke() {
        GlobalFlags.disableWebContentsDebugging = value
    }
}
