package concurrency;

import android.os.StrictMode;

/**
 * Stand-in for a renamed thread-factory config of an unserved library (Firebase's concurrency
 * helpers): the priority and strict-mode policy a new thread takes before its task runs.
 */
public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
