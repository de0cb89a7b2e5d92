package io.bidmachine.rendering.internal.controller;

import io.bidmachine.rendering.internal.d_2;

/** Schedules a component at the time handed over with it. */
public final class v_2 implements Runnable {
    public final d_2 target;
    public final long startTimestamp;

    public v_2(d_2 target, long startTimestamp) {
        this.target = target;
        this.startTimestamp = startTimestamp;
    }

    @Override
    public void run() {
        target.schedule(startTimestamp);
    }
}
