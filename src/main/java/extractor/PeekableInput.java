package extractor;

/** Input whose bytes can be looked at without consuming them. */
public interface PeekableInput {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput);
}
