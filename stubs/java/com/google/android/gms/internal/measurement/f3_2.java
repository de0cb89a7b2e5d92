// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.measurement;

public class f3_2 {
    public static void C1(f3_2 event, long timestampMillis) {}

    public Object f() {
        return new e3_2();
    }
}
