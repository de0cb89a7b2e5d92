// Stand-in for the measurement client's event parameters (play-services-measurement, not served).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzbf {
    private final Bundle params;

    public zzbf(Bundle params) {
        this.params = params;
    }

    /** A copy of the parameters. */
    public Bundle d() {
        return new Bundle(params);
    }
}
