/*
 * Writes the stored boolean to GlobalFlags.verboseLog, and no holder is involved.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetVerboseLogEnabled(private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        GlobalFlags.verboseLog = enabled
    }
}
