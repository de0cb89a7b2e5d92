/*
 * Click outcome whose reason resolvePolicy reports as an invalid-index error.
 */
package com.vungle.ads.internal.embeddedbrowser

internal data class InvalidState(val reason: String) : ClickOutcome() {
    override fun toString(): String = "Invalid(reason=$reason)"
}
