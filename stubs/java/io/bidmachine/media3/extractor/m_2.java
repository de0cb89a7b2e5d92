package io.bidmachine.media3.extractor;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: extractor output. */
public interface m_2 {
    a0_2 track(int id, int type);
}
