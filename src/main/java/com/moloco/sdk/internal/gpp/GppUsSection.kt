/*
 * The opt-out fields of one parsed US section; saleOptOut is non-null, and every other field may
 * be null.
 */
package com.moloco.sdk.internal.gpp

internal data class GppUsSection(
    val sectionId: Int,
    val saleOptOut: SaleOptOutStatus,
    val sharingOptOut: SaleOptOutStatus?,
    val targetedAdvertisingOptOut: SaleOptOutStatus?,
    val knownChildSensitiveDataConsents: List<ConsentStatus>?,
    val gpc: Boolean?,
)
