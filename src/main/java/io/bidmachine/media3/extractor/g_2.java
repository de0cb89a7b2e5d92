package io.bidmachine.media3.extractor;

/** Extractor input that can be peeked. */
public interface g_2 {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
