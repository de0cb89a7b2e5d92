// Stand-in for an internal of Google's measurement client (play-services-measurement, not served):
// the callback that takes a string result.
package com.google.android.gms.internal.measurement;

public interface m0_2 {
    void a(String value);
}
