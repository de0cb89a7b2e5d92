package io.bidmachine.media3.common.util;

/** Stand-in for the BidMachine SDK's bundled, obfuscated media3 copy: a handler wrapper; c posts a runnable. */
public interface p_2 {
    boolean c(Runnable runnable);
}
