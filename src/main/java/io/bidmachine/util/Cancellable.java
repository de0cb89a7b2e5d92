package io.bidmachine.util;

/** A task that can be cancelled. */
public interface Cancellable {
    void cancel(boolean mayInterrupt);
}
