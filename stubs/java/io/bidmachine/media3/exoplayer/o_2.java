package io.bidmachine.media3.exoplayer;

/** Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: a listener holding its player in a. */
public class o_2 {
    public r_2 a;
}
