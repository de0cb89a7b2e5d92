package io.bidmachine.rendering.internal;

/** A component of an ad that can be scheduled to start at a given time. */
public interface d_2 {
    void schedule(long startTimestamp);
}
