/*
 * Decodes US privacy sections of a GPP string that has already been split into parts, producing
 * GppUsSection records. parseSections walks the applicable section ids, finds each id's encoded
 * text, and picks one of three decoders. Section 6 uses a four-character form, ids 24 to 27 use a
 * header plus core segment form, and all other ids use a layout-driven form whose bit offsets come
 * from USNAT_V1_LAYOUT, USNAT_V2_LAYOUT or SECTION_LAYOUTS. Malformed input aborts the whole parse
 * through fail, which throws GppException. A section with an unsupported version or flag is only
 * recorded as unread.
 */
package com.moloco.sdk.internal.gpp;

import app.codec.TypedBuffer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class GppSectionParser {
    public static final SectionLayout USNAT_V1_LAYOUT;
    public static final SectionLayout USNAT_V2_LAYOUT;
    public static final IntRange HEADER_SECTION_IDS;
    public static final IntRange US_SECTION_IDS;
    public static final IntRange EARLY_SECTION_IDS;
    public static final Map SECTION_LAYOUTS;

    static {
        // IntRange bounds are inclusive, so HEADER_SECTION_IDS covers 24, 25, 26 and 27.
        HEADER_SECTION_IDS = new IntRange(24, 27);
        US_SECTION_IDS = new IntRange(7, 27);
        EARLY_SECTION_IDS = new IntRange(1, 5);
        // Section 7 chooses between these two layouts by version and length. The other ids in the
        // layout-driven branch look up their layout in SECTION_LAYOUTS.
        USNAT_V1_LAYOUT = new SectionLayout(60, 18, 20, 22, 48, 2, true);
        USNAT_V2_LAYOUT = new SectionLayout(70, 18, 20, 22, 56, 3, true);
        // Keys 8 to 23 are the ids the layout-driven branch can handle. An id in that branch with
        // no key here makes getValue throw NoSuchElementException.
        SECTION_LAYOUTS = MapsKt.mapOf(TuplesKt.to(8, new SectionLayout(46, 12, 14, null, 34, 2, true)), TuplesKt.to(9, new SectionLayout(40, 12, null, 14, 32, 1, false)), TuplesKt.to(10, new SectionLayout(38, 12, null, 14, 30, 1, true)), TuplesKt.to(11, new SectionLayout(42, 14, null, 16, 34, 1, false)), TuplesKt.to(12, new SectionLayout(44, 12, null, 14, 32, 3, true)), TuplesKt.to(13, new SectionLayout(46, 12, null, 14, 32, 3, false)), TuplesKt.to(14, new SectionLayout(46, 12, null, 14, 32, 3, true)), TuplesKt.to(15, new SectionLayout(52, 12, null, 14, 38, 3, true)), TuplesKt.to(16, new SectionLayout(42, 12, null, 14, 32, 1, true)), TuplesKt.to(17, new SectionLayout(52, 12, null, 14, 34, 5, true)), TuplesKt.to(18, new SectionLayout(42, 14, null, 16, 34, 1, true)), TuplesKt.to(19, new SectionLayout(42, 12, null, 14, 32, 1, true)), TuplesKt.to(20, new SectionLayout(46, 12, null, 14, 32, 3, true)), TuplesKt.to(21, new SectionLayout(54, 12, null, 14, 36, 5, true)), TuplesKt.to(22, new SectionLayout(42, 12, null, 14, 32, 1, true)), TuplesKt.to(23, new SectionLayout(42, 12, null, 14, 32, 1, true)));
    }

    /**
     * Returns a Read holding the decoded sections, the ids of applicable sections that could not
     * be decoded, and otherSections, which is passed through unchanged. The text for sectionIds[k]
     * is expected at parts[k + 1], with parts[0] skipped. An empty applicableSections gives a Read
     * with two empty lists.
     */
    public static final Read parseSections(List parts, ArrayList sectionIds, ArrayList applicableSections, ArrayList otherSections) {
        ArrayList sections = new ArrayList();
        ArrayList unreadSections = new ArrayList();
        int size = applicableSections.size();
        int i = 0;
        while (i < size) {
            Object obj = applicableSections.get(i);
            i++;
            int sectionId = ((Number) obj).intValue();
            int index = sectionIds.indexOf(Integer.valueOf(sectionId));
            // Every applicable id must be listed in sectionIds. One missing id fails the whole
            // call rather than being marked unread.
            if (index < 0) {
                fail("section " + sectionId + " is in force but not in the string");
                throw null;
            }
            // For example, sectionIds [7, 8] with id 8 gives index 1, so the text is parts[2].
            String str = (String) parts.get(index + 1);
            GppUsSection gppUsSection = null;
            // Leaving this block early keeps the section unread.
            parse:
            {
                // The US Privacy form must be exactly four characters. Only a first character of
                // '1' is decoded; any other value leaves the section unread.
                if (sectionId == 6) {
                    if (str.length() != 4) {
                        fail("section 6 is not a US Privacy string");
                        throw null;
                    }
                    if (str.charAt(0) == '1') {
                        char saleChar = str.charAt(2);
                        // The third character maps '-' to NOT_APPLICABLE, 'N' to DID_NOT_OPT_OUT
                        // and 'Y' to OPTED_OUT, and any other character fails. For example, "1YNN"
                        // gives DID_NOT_OPT_OUT.
                        SaleOptOutStatus saleOptOutStatus = saleChar != '-' ? saleChar != 'N' ? saleChar != 'Y' ? null : SaleOptOutStatus.OPTED_OUT : SaleOptOutStatus.DID_NOT_OPT_OUT : SaleOptOutStatus.NOT_APPLICABLE;
                        if (saleOptOutStatus == null) {
                            fail("section 6 has an invalid sale opt-out");
                            throw null;
                        }
                        // Section 6 supplies only the sale opt-out, so the other opt-outs, the
                        // consents and GPC stay null.
                        gppUsSection = new GppUsSection(6, saleOptOutStatus, null, null, null, null);
                    }
                } else {
                    IntProgression headerRange = HEADER_SECTION_IDS;
                    // This is an inclusive check for ids 24 to 27.
                    if (sectionId <= headerRange.getLast() && headerRange.getFirst() <= sectionId) {
                        List segments = StringsKt.split(str, new char[]{'.'}, false, 0);
                        String header = (String) segments.get(0);
                        TypedBuffer typedBuffer = new TypedBuffer(header);
                        // The first 6 bits of the header segment must repeat the section id, so
                        // text for one section cannot be decoded as another.
                        if (typedBuffer.readBits(6) != sectionId) {
                            fail("section " + sectionId + " has a different section ID inside");
                            throw null;
                        }
                        // The next 6 bits must equal 1, otherwise the section stays unread.
                        // readSectionIds then reads the subsection type list from the same header
                        // buffer.
                        if (typedBuffer.readBits(6) == 1) {
                            ArrayList subsectionTypes = typedBuffer.readSectionIds();
                            String coreSegment = (String) CollectionsKt.getOrNull(segments, 1);
                            if (coreSegment == null) {
                                fail("section " + sectionId + " has no core segment");
                                throw null;
                            }
                            TypedBuffer coreBuffer = new TypedBuffer(coreSegment);
                            boolean isSection24 = sectionId == 24;
                            // Section 24 needs a core segment length of at least 22, and ids 25 to
                            // 27 need at least 24, since they also carry a consent field at offset
                            // 20.
                            coreBuffer.checkSectionLength(isSection24 ? 22 : 24, sectionId);
                            SaleOptOutStatus saleOptOut = coreBuffer.readOptOutStatus(16, sectionId);
                            SaleOptOutStatus thirdOptOut = coreBuffer.readOptOutStatus(18, sectionId);
                            // Section 24 has no consent list. The other header-form ids get a
                            // single-element list.
                            List consents = isSection24 ? null : CollectionsKt.listOf(coreBuffer.readConsentStatus(20, sectionId));
                            Boolean gpc = null;
                            if (isSection24) {
                                // GPC is looked up only for section 24, and only when subsection
                                // type 1 is listed in the header.
                                Number gpcIndex = Integer.valueOf(subsectionTypes.indexOf(1));
                                if (gpcIndex.intValue() < 0) {
                                    gpcIndex = null;
                                }
                                if (gpcIndex != null) {
                                    // Segments start with the header at 0 and the core at 1, so
                                    // subsection k is at k + 2. For example, subsection types [1]
                                    // put GPC in segments[2].
                                    String gpcSegment = (String) CollectionsKt.getOrNull(segments, gpcIndex.intValue() + 2);
                                    if (gpcSegment == null) {
                                        fail("section " + sectionId + " lists GPC but has none");
                                        throw null;
                                    }
                                    gpc = readGpc(gpcSegment, sectionId);
                                }
                            }
                            // Header-form sections never set the second opt-out.
                            gppUsSection = new GppUsSection(sectionId, saleOptOut, null, thirdOptOut, consents, gpc);
                        }
                    } else {
                        List segments = StringsKt.split(str, new char[]{'.'}, false, 0);
                        String header = (String) segments.get(0);
                        TypedBuffer typedBuffer = new TypedBuffer(header);
                        // In this branch the first 6 bits are read as a version. Unlike the header
                        // form, no section id is read first.
                        int version = typedBuffer.readBits(6);
                        SectionLayout sectionLayout;
                        if (sectionId == 7) {
                            // Only versions 1 and 2 are decoded for section 7. Any other version
                            // leaves it unread instead of failing.
                            if (1 > version || version >= 3) {
                                break parse;
                            }
                            SectionLayout v2Layout = USNAT_V2_LAYOUT;
                            // Version 1 strings may use either layout; pick the first that fits the length.
                            Iterator it = (version == 2 ? CollectionsKt.listOf(v2Layout) : CollectionsKt.listOf(new SectionLayout[]{USNAT_V1_LAYOUT, v2Layout})).iterator();
                            Object candidate;
                            do {
                                if (!it.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = it.next();
                            } while (!typedBuffer.isValidSectionLength(((SectionLayout) candidate).minLength));
                            sectionLayout = (SectionLayout) candidate;
                            if (sectionLayout == null) {
                                fail("section 7 is not a usnat v1 or v2 length");
                                throw null;
                            }
                        } else {
                            // For ids other than 7, only version 1 is decoded; other versions
                            // leave the section unread.
                            if (version != 1) {
                                break parse;
                            }
                            sectionLayout = (SectionLayout) MapsKt.getValue(SECTION_LAYOUTS, sectionId);
                            // This throws through fail when the buffer is shorter than the layout
                            // needs, so the reads below stay within the checked length.
                            typedBuffer.checkSectionLength(sectionLayout.minLength, sectionId);
                        }
                        SaleOptOutStatus saleOptOut = typedBuffer.readOptOutStatus(sectionLayout.saleOptOutOffset, sectionId);
                        Integer num = sectionLayout.secondOptOutOffset;
                        // A layout without a second or third opt-out offset yields null for that
                        // field rather than a default status.
                        SaleOptOutStatus secondOptOut = num != null ? typedBuffer.readOptOutStatus(num.intValue(), sectionId) : null;
                        Integer num2 = sectionLayout.thirdOptOutOffset;
                        SaleOptOutStatus thirdOptOut = num2 != null ? typedBuffer.readOptOutStatus(num2.intValue(), sectionId) : null;
                        int consentOffset = sectionLayout.consentOffset.intValue();
                        int consentCount = sectionLayout.consentCount;
                        ArrayList consents = new ArrayList(consentCount);
                        // Consent fields are two bit positions apart. For example, an offset of 32
                        // and a count of 3 reads at 32, 34 and 36.
                        for (int j = 0; j < consentCount; j++) {
                            consents.add(typedBuffer.readConsentStatus((j * 2) + consentOffset, sectionId));
                        }
                        String gpcSegment;
                        Boolean gpc;
                        // GPC is read from segments[1] only when the layout allows it and that
                        // segment exists. Otherwise gpc stays null, with no error for a missing
                        // segment.
                        if (sectionLayout.hasGpcSegment && (gpcSegment = (String) CollectionsKt.getOrNull(segments, 1)) != null) {
                            gpc = readGpc(gpcSegment, sectionId);
                        } else {
                            gpc = null;
                        }
                        gppUsSection = new GppUsSection(sectionId, saleOptOut, secondOptOut, thirdOptOut, consents, gpc);
                    }
                }
            }
            // A null section means the version check or the section 6 first character skipped
            // decoding, so the id goes to the unread list.
            if (gppUsSection == null) {
                unreadSections.add(Integer.valueOf(sectionId));
            } else {
                sections.add(gppUsSection);
            }
        }
        return new Read(sections, unreadSections, otherSections);
    }

    /**
     * Reads the GPC flag from a subsection segment. After checkSectionLength with a minimum of 3,
     * the first 2 bits must be subsection type 1 and the next bit is the flag. For example, bits
     * 01 then 1 return true, and 01 then 0 return false. Any other type fails.
     */
    public static boolean readGpc(String segment, int sectionId) {
        int gpcBit;
        TypedBuffer typedBuffer = new TypedBuffer(segment);
        typedBuffer.checkSectionLength(3, sectionId);
        int subsectionType = typedBuffer.readBits(2);
        if (subsectionType == 1) {
            gpcBit = typedBuffer.readBits(1);
            if (gpcBit != 1) {
                return false;
            }
        } else {
            fail("section " + sectionId + " has an unknown sub-section");
            throw null;
        }
        return true;
    }

    /**
     * Always throws GppException and never returns normally. Because the signature is void,
     * callers follow it with throw null, which is never reached.
     */
    public static void fail(String message) {
        try {
            throw new GppException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws the checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException. The cast is unchecked and erased, so
        // the original GppException propagates as is, with no wrapping.
        throw (T) thrown;
    }
}
