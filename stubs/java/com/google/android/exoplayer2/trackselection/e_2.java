package com.google.android.exoplayer2.trackselection;

/** Stand-in for an obfuscated value extractor of the shrunk build (not part of ExoPlayer 2.19.1). */
public interface e_2 {
    String a(Object value);
}
