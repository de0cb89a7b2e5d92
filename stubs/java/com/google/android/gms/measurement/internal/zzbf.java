// Stand-in for the measurement client's event parameters (play-services-measurement, not served).
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public class zzbf {
    public final Bundle a;

    public zzbf(Bundle params) {
        this.a = params;
    }

    /** A copy of the parameters. */
    public Bundle d() {
        return new Bundle(a);
    }
}
