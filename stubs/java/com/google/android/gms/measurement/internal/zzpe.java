// Stand-in for an obfuscated class of Google's measurement runtime (play-services-measurement, not served): only the members the project calls; it does nothing.
package com.google.android.gms.measurement.internal;

import java.util.List;

public class zzpe {
    public final List a;

    public zzpe(List batches) {
        this.a = batches;
    }
}
