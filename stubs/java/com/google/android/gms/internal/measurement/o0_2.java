// Stand-in for an internal of Google's measurement client (play-services-measurement, not served):
// the event-editing engine's failure.
package com.google.android.gms.internal.measurement;

public class o0_2 extends Exception {
    public o0_2(String message) {
        super(message);
    }
}
