package io.bidmachine.rendering.internal.event;

/** Gets the task buckets a permission request returned, or null when there are none. */
public interface b_2 {
    void invoke(Object taskBuckets);
}
