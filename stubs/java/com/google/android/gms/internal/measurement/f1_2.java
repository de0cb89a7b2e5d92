package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for a queued task of the measurement client (renamed, not served); see MeasurementTask. */
public final class f1_2 extends MeasurementTask {
    public f1_2(zzff q, h0_2 answer, int kind) {
        super(q, answer);
    }
}
