package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a queued task of the measurement client (renamed, not served): kind 1 starts the
 * named unit's timing on the queue (the queue's clock time kept under its name), kind 2 ends it.
 */
public final class y0_2 extends MeasurementTask {
    final String unit;
    final int kind;

    public y0_2(zzff q, String name, int kind) {
        super(q, null);
        this.unit = name;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            queue.started.put(unit, queue.b.currentTimeMillis());
        } else {
            queue.started.remove(unit);
        }
    }
}
