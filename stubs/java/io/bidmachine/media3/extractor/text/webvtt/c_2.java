package io.bidmachine.media3.extractor.text.webvtt;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: WebVTT cue info. */
public class c_2 {
}
