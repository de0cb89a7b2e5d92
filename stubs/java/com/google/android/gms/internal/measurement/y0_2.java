package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for a queued task of the measurement client (renamed, not served); see MeasurementTask. */
public final class y0_2 extends MeasurementTask {
    public y0_2(zzff q, String name, int kind) {
        super(q, null);
    }
}
