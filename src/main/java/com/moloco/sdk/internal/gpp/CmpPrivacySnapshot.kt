/*
 * Turns stored consent values (a GPP string, the section IDs in force, a US privacy string and a
 * malformed flag) into a GppDecision. evaluate first calls outcome, which yields a DecisionState,
 * a Malformed or a Read. decodeSections checks the GPP header and sorts the requested IDs, then
 * passes the supported ones to GppSectionParser. States that carry no parsed sections either fall
 * back to the US privacy string or block with an unknown sale status. Parsed sections are merged
 * into a do-not-sell flag and a block flag.
 */
package com.moloco.sdk.internal.gpp

import app.codec.TypedBuffer

data class CmpPrivacySnapshot(
    val gpp: String?,
    val sectionIds: List<Int>,
    val usPrivacy: String?,
    val malformedInput: Boolean,
) {
    fun evaluate(): GppDecision =
        when (val outcome = outcome()) {
            DecisionState.ABSENT -> usPrivacyDecision(usPrivacy, "absent")
            DecisionState.NO_APPLICABLE_US -> usPrivacyDecision(usPrivacy, "no_applicable_us")
            // These states block with a null doNotSell, because no section could be read.
            DecisionState.SID_MISSING -> GppDecision(null, true, "sid_missing")
            DecisionState.NOT_READY -> GppDecision(null, true, "not_ready")
            DecisionState.UNSUPPORTED -> GppDecision(null, true, "unsupported")
            is Malformed -> GppDecision(null, true, "malformed")
            is Read -> {
                val sections = outcome.sections
                // Each section gives its sale status plus its sharing status when present;
                // saleOptOut is non-null, so every section contributes at least one entry.
                val optOutStatuses =
                    sections.flatMap { section ->
                        listOfNotNull(section.saleOptOut, section.sharingOptOut)
                    }
                val optedOut =
                    SaleOptOutStatus.OPTED_OUT in optOutStatuses ||
                        sections.any { section -> section.gpc == true }
                // This is true when opted out and null otherwise, never false: with unread
                // sections, an opt-out can be confirmed but its absence cannot.
                val knownOptOut = true.takeIf { optedOut }
                when {
                    // Unknown IDs win over unsupported US IDs when both are present.
                    outcome.unknownSectionIds.isNotEmpty() ->
                        GppDecision(knownOptOut, true, "unknown_section")
                    outcome.unsupportedUsSectionIds.isNotEmpty() ->
                        GppDecision(knownOptOut, true, "unsupported")
                    else -> {
                        val doNotSell =
                            when {
                                optedOut -> true
                                // For example, one section with DID_NOT_OPT_OUT and gpc null gives
                                // false; statuses that are neither value give null.
                                SaleOptOutStatus.DID_NOT_OPT_OUT in optOutStatuses -> false
                                else -> null
                            }
                        // blocks can be true while doNotSell is false, for instance through a
                        // targeted-advertising opt-out or any NO_CONSENT child entry.
                        val blocks =
                            optedOut ||
                                sections.any { section ->
                                    section.targetedAdvertisingOptOut == SaleOptOutStatus.OPTED_OUT ||
                                        section.knownChildSensitiveDataConsents?.contains(ConsentStatus.NO_CONSENT) == true
                                }
                        GppDecision(doNotSell, blocks, "valid")
                    }
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }

    private fun outcome(): Any {
        // The malformed flag wins even over a present GPP string.
        if (malformedInput) return Malformed("invalid CMP storage value")
        val gpp = gpp
        return when {
            gpp == null || gpp.isBlank() -> DecisionState.ABSENT
            else ->
                try {
                    decodeSections(gpp)
                } catch (e: GppException) {
                    // Only GppException is mapped to Malformed (with an empty reason if it has no
                    // message); other exceptions propagate.
                    Malformed(e.message.orEmpty())
                }
        }
    }

    private fun decodeSections(gpp: String): Any {
        // Part 0 is the header and the rest are sections, so "H~A~B" needs a header listing
        // exactly two IDs.
        val parts = gpp.trim().split('~')
        val header = TypedBuffer(parts[0])
        // The header section must have type 3 and version 1.
        if (header.readBits(6) != 3) {
            GppSectionParser.fail("not a GPP header")
        }
        // A version other than 1 gives UNSUPPORTED rather than Malformed, and the IDs are read
        // only after that check.
        val headerSectionIds = if (header.readBits(6) != 1) null else header.readSectionIds()
        if (headerSectionIds == null) return DecisionState.UNSUPPORTED
        if (headerSectionIds.size != parts.size - 1) {
            GppSectionParser.fail("header and section count differ")
        }
        return when {
            // The order matters: an empty list, then 0, then -1, each checked before any ID is
            // looked up.
            sectionIds.isEmpty() -> DecisionState.SID_MISSING
            0 in sectionIds -> DecisionState.NOT_READY
            -1 in sectionIds ->
                if (sectionIds.any { it != -1 }) {
                    Malformed("section IDs in force list -1 with other sections")
                } else {
                    DecisionState.NO_APPLICABLE_US
                }
            else -> {
                // Negative IDs other than -1 are dropped here, and duplicates collapse.
                val requestedIds = sectionIds.filter { it > 0 }.distinct()
                val supportedIds =
                    requestedIds.filterTo(ArrayList()) {
                        it == 6 || it in GppSectionParser.US_SECTION_IDS
                    }
                val unknownIds =
                    requestedIds.filterTo(ArrayList()) {
                        // IDs in EARLY_SECTION_IDS are neither supported nor unknown, so a request
                        // made only of them ends as NO_APPLICABLE_US.
                        it != 6 &&
                            it !in GppSectionParser.US_SECTION_IDS &&
                            it !in GppSectionParser.EARLY_SECTION_IDS
                    }
                when {
                    supportedIds.isEmpty() && unknownIds.isEmpty() -> DecisionState.NO_APPLICABLE_US
                    // With only unknown IDs, evaluate reports unknown_section with a null
                    // doNotSell.
                    supportedIds.isEmpty() -> Read(emptyList(), emptyList(), unknownIds)
                    else -> GppSectionParser.parseSections(parts, headerSectionIds, supportedIds, unknownIds)
                }
            }
        }
    }

    companion object {
        /**
         * This exposes the set to Java as a static field on CmpPrivacySnapshot, not through
         * Companion.
         */
        @JvmField
        val SUPPORTED_KEYS: Set<String> = setOf(
            "IABGPP_HDR_GppString",
            "IABGPP_GppSID",
            "IABUSPrivacy_String",
        )
    }
}
