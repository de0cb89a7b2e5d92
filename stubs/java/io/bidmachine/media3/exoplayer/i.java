package io.bidmachine.media3.exoplayer;

/** Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: the player's playback exception. */
public class i extends Exception {
    public i(String message) {
        super(message);
    }
}
