package com.google.android.gms.internal.games_v2;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Play Games v2's callback binder (not served): keeps the request and its task source. */
public class q0_2 extends Binder {
    public final r0_2 a;
    public final TaskCompletionSource<?> b;

    public q0_2(r0_2 request, TaskCompletionSource<?> source) {
        this.a = request;
        this.b = source;
    }

    /** A callback binder for a call owner (its task source only). */
    public q0_2(r2_2 owner, TaskCompletionSource<?> source) {
        this.a = null;
        this.b = source;
    }
}
