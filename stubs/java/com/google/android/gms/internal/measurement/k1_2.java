package com.google.android.gms.internal.measurement;

import connector.MeasurementEventListener;

/** Stand-in for the measurement client's event-listener wrapper (obfuscated, not served). */
public final class k1_2 {
    public final MeasurementEventListener listener;

    public k1_2(MeasurementEventListener listener) {
        this.listener = listener;
    }
}
