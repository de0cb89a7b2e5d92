package io.bidmachine.media3.extractor.ts;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: section reader around a payload reader. */
public class t_2 {
    public final Object a;

    public t_2(Object payloadReader) {
        a = payloadReader;
    }
}
