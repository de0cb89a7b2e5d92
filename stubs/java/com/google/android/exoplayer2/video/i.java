package com.google.android.exoplayer2.video;

/** Stand-in for an obfuscated exoplayer video interface of the shrunk build; only its type is used. */
public interface i {
}
