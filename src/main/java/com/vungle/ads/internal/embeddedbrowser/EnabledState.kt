/*
 * Click outcome carrying the policy that resolvePolicy returns after logging.
 */
package com.vungle.ads.internal.embeddedbrowser

internal data class EnabledState(val policy: EmbeddedBrowserPolicy) : ClickOutcome() {
    override fun toString(): String = "Enabled(policy=$policy)"
}
