package io.bidmachine.media3.exoplayer.upstream;

/** Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: the network-type listener holding its bandwidth meter in a. */
public class c_2 {
    public d_2 a;
}
