// Stand-in for an internal of Google's measurement client (play-services-measurement, not served):
// an app's stored event-editing settings; o() counts its rules (none here).
package com.google.android.gms.internal.measurement;

public class h2_2 {
    public int o() {
        return 0;
    }
}
