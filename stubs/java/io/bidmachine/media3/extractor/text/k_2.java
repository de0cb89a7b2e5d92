package io.bidmachine.media3.extractor.text;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: subtitle output options. */
public class k_2 {
}
