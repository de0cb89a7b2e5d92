package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzr;

/**
 * The measurement stand-in's own base for its queued tasks: a task carrying a bundle hands it to
 * the service, as an event (call I0) when it names one, else as is (call F), with an empty app
 * metadata; a task waiting for an answer gets an empty one, as no measurement runs here to answer it.
 */
abstract class MeasurementTask implements Runnable {
    final zzff queue;
    Bundle bundle;
    h0_2 answer;
    /** The event's origin and name, when the task carries one. */
    String origin;
    String name;

    MeasurementTask(zzff queue, String origin, String name, Object arg) {
        this(queue, arg);
        this.origin = origin;
        this.name = name;
    }

    MeasurementTask(zzff queue, Object arg) {
        this.queue = queue;
        if (arg instanceof Bundle) {
            bundle = (Bundle) arg;
        } else if (arg instanceof h0_2) {
            answer = (h0_2) arg;
        }
    }

    @Override
    public void run() {
        if (bundle != null && queue.service != null && name != null) {
            queue.service.I0(new zzbh(name, new zzbf(bundle), origin, queue.b.currentTimeMillis()), new zzr());
        } else if (bundle != null && queue.service != null) {
            queue.service.F(bundle, new zzr());
        }
        if (answer != null) {
            answer.a(new Bundle());
        }
    }
}
