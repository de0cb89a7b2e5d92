package io.bidmachine.media3.extractor.ts;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: section payload reader. */
public interface s_2 {
    void d(io.bidmachine.media3.common.util.q_2 timestampAdjuster, io.bidmachine.media3.extractor.m_2 extractorOutput,
        com.google.android.gms.internal.ads.o7 idGenerator);

    void i(io.bidmachine.media3.common.util.l_2 data);
}
