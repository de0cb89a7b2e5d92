package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for a queued task of the measurement client (renamed, not served); see MeasurementTask. */
public final class g1_2 extends MeasurementTask {
    public g1_2(zzff q, String origin, String event, Bundle bundle, boolean flag) {
        super(q, origin, event, bundle);
    }

    public g1_2(zzff q, String origin, String event, boolean flag, h0_2 answer) {
        super(q, answer);
    }
}
