package io.bidmachine.media3.exoplayer;

/** Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: the player's internal loop (owner of messages sent on other threads). */
public class w_2 {
}
