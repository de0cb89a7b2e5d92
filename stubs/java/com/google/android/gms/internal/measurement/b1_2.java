package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for a queued task of the measurement client (renamed, not served); see MeasurementTask. */
public final class b1_2 extends MeasurementTask {
    public b1_2(zzff q, String name, h0_2 answer, int kind) {
        super(q, answer);
    }
}
