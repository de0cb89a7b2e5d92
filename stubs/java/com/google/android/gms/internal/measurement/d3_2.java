// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.measurement;

/** An upload batch message (no events here). */
public class d3_2 {
    public static Object p() {
        return new c3_2();
    }

    public static void y(d3_2 batch, int index, f3_2 event) {}

    public int o() {
        return 0;
    }

    public f3_2 r(int index) {
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    public byte[] c() {
        return new byte[0];
    }
}
