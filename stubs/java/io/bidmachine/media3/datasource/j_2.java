package io.bidmachine.media3.datasource;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: data spec. */
public class j_2 {
}
