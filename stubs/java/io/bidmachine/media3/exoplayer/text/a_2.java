package io.bidmachine.media3.exoplayer.text;

import collect.FixedList;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: the cues resolver interface. */
public interface a_2 {
    FixedList a(long timeUs);

    boolean e(io.bidmachine.media3.extractor.text.a_2 cues, long timeUs);

    long b(long timeUs);

    long c(long timeUs);

    void clear();

    void d(long timeUs);
}
