/*
 * Writes the stored boolean to GlobalFlags.debugLog and takes no holder, so no single view owns
 * the setting.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetDebugLogEnabled(private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        GlobalFlags.debugLog = enabled
    }
}
