package com.google.android.gms.internal.measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import app.measurement.IMeasurementService;

/**
 * Stand-in for the measurement client's task queue (play-services-measurement, not served). It
 * runs each task at once against the measurement service it is given (the app's binder proxy),
 * or against none. b is its clock, f its running counter.
 */
public class zzff {
    public final IMeasurementService service;
    public final Clock b = DefaultClock.getInstance();
    public long f;
    /** a: its log tag; e: the registered event listeners (listener, wrapper); h: the remote service, none here. */
    public final String a = "FA";
    public final java.util.ArrayList e = new java.util.ArrayList();
    public zzcv h;
    /** The units whose timing a task started (y0_2), with their start time. */
    public final java.util.Map<String, Long> started = new java.util.HashMap<>();

    public zzff(IMeasurementService service) {
        this.service = service;
    }

    public void b(Runnable task) {
        task.run();
    }
}
