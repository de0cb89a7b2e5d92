package com.moloco.sdk.internal.gpp;

/** Bit offsets of one US state section's core segment (each value 2 bits wide). */
public final class SectionLayout {
    public final int minLength;
    public final int saleOptOutOffset;
    public final Integer secondOptOutOffset;
    public final Integer thirdOptOutOffset;
    public final Integer consentOffset;
    public final int consentCount;
    public final boolean hasGpcSegment;

    public SectionLayout(int minLength, int saleOptOutOffset, Integer secondOptOutOffset, Integer thirdOptOutOffset, Integer consentOffset, int consentCount, boolean hasGpcSegment) {
        this.minLength = minLength;
        this.saleOptOutOffset = saleOptOutOffset;
        this.secondOptOutOffset = secondOptOutOffset;
        this.thirdOptOutOffset = thirdOptOutOffset;
        this.consentOffset = consentOffset;
        this.consentCount = consentCount;
        this.hasGpcSegment = hasGpcSegment;
    }
}
