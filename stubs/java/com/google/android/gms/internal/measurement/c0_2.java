// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served), under the shrunk build's name: only the members the project calls.
package com.google.android.gms.internal.measurement;

/** The Play install-referrer service's binder interface. */
public interface c0_2 extends android.os.IInterface {
}
