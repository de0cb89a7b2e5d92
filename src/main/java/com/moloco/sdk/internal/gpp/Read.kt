/*
 * The parsed outcome: the US sections, plus the unsupported and unknown requested IDs.
 */
package com.moloco.sdk.internal.gpp

internal data class Read(
    val sections: List<GppUsSection>,
    val unsupportedUsSectionIds: List<Int>,
    val unknownSectionIds: ArrayList<Int>,
)
