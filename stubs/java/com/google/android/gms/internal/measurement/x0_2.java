package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** Stand-in for a queued task of the measurement client (renamed, not served); see MeasurementTask. */
public final class x0_2 extends MeasurementTask {
    public x0_2(zzff q, String origin, String event, Object arg, int kind) {
        super(q, origin, event, arg);
    }
}
