package io.bidmachine.media3.datasource;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: only the members called. */
public class g_2 {
}
