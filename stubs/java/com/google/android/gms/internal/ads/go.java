package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/**
 * Stand-in for an obfuscated many-role holder of the shrunk build under Google Mobile Ads' internal
 * package (not served): {@code d} holds a font resolver, {@code h} the fonts resolved so far.
 */
public final class go {
    public Object d;
    public Object h = new ArrayList<Object>();
}
