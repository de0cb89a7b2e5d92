package io.bidmachine.media3.extractor.text;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: subtitle parser. */
public interface l_2 {
    void l(byte[] data, int offset, int length, k_2 outputOptions, io.bidmachine.media3.common.util.d_2 output);

    int y();
}
