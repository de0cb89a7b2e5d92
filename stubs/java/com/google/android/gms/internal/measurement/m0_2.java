// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served):
// the callback that takes a string result; only the members the project calls.
package com.google.android.gms.internal.measurement;

public interface m0_2 {
    void a(String value);

    /** Takes a bundle result (no receiver on the other end here). */
    default void W0(android.os.Bundle result) throws android.os.RemoteException {
    }
}
