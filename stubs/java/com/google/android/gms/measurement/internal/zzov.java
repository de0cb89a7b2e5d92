package com.google.android.gms.measurement.internal;

/** Stand-in for Google measurement's trigger-URI record (not served): its timestamp ({@code b}) and source ({@code c}). */
public class zzov {
    /** a: the trigger URI. */
    public String a;
    public long b;
    public int c;

    public zzov(long timestamp, int source) {
        this.b = timestamp;
        this.c = source;
    }
}
