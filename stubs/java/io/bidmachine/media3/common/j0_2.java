package io.bidmachine.media3.common;

/** Stand-in for the BidMachine SDK's repackaged media3 player interface (obfuscated; not served). */
public interface j0_2 {
}
