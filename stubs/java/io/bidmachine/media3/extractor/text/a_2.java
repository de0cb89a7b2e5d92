package io.bidmachine.media3.extractor.text;

import collect.FixedList;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: cues with their timing. */
public final class a_2 {
    public final FixedList a;
    public final long b;
    public final long d;

    public a_2(FixedList cues, long startTimeUs, long endTimeUs) {
        this.a = cues;
        this.b = startTimeUs;
        this.d = endTimeUs;
    }
}
