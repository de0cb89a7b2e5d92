/*
 * Sets the global verbose debug flag to the captured value.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetFlagLambda(private val value: Boolean) : () -> Unit {
    override fun invoke() {
        DebugFlags.verboseEnabled = value
    }
}
