package com.google.android.play.core.assetpacks;

/** Stand-in for Play asset delivery's pack state (obfuscated, not served): e is the pack's total bytes. */
public class bn {
    public final String name;
    public final long e;

    public bn(String name, long totalBytes) {
        this.name = name;
        this.e = totalBytes;
    }
}
