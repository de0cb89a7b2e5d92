package io.bidmachine.media3.exoplayer.analytics;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: only the members called. */
public class c_2 {
}
