// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.measurement;

public class e3_2 extends d5_2 {
}
