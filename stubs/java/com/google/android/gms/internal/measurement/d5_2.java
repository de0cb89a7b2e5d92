// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.measurement;

/** A message builder: b is the message being built. */
public class d5_2 {
    public Object b;

    public Object f() {
        return this;
    }

    public Object e() {
        return b;
    }
}
