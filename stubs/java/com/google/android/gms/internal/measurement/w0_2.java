package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for a queued task of the measurement client (renamed, not served); see MeasurementTask. */
public final class w0_2 extends MeasurementTask {
    public w0_2(zzff q, Bundle bundle, int kind) {
        super(q, bundle);
    }
}
