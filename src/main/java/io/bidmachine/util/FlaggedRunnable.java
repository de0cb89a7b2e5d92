package io.bidmachine.util;

/** A task that carries an on/off mark its runner sets before running it. */
public interface FlaggedRunnable extends Runnable {
    void setFlag(boolean flag);
}
