package io.bidmachine.media3.extractor;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: extractor input. */
public interface l_2 {
    void peekFully(byte[] target, int offset, int length);

    void skipFully(int length);

    long getPosition();

    long getLength();
}
