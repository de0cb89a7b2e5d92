package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated Google measurement internal (not served): only the members called. */
public class e4_2 {
}
