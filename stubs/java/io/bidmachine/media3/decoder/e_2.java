package io.bidmachine.media3.decoder;

/**
 * Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: the base of a decoder that
 * runs on its own thread (media3's own SimpleDecoder keeps its loop private). l() decodes one
 * buffer and answers false once the decoder is released.
 */
public abstract class e_2 {
    public abstract boolean l() throws InterruptedException;
}
