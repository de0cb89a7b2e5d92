package com.moloco.sdk.internal.gpp

/**
 * The decision from the IAB US Privacy string alone ("1YNN": version 1, sale opt-out at index 2;
 * Y opted out, N not, anything else unknown). An opt-out also blocks.
 */
internal fun usPrivacyDecision(usPrivacy: String?, label: String): GppDecision {
    val saleOptOut = usPrivacy?.takeIf { it.length == 4 && it[0] == '1' }?.get(2)
    val doNotSell = when (saleOptOut) {
        'Y' -> true
        'N' -> false
        else -> null
    }
    return GppDecision(doNotSell, doNotSell == true, label)
}
