package gd;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/**
 * Stand-in for Guava's package-private SequentialExecutor under the shrunk build's name (its fields
 * are private in the served Guava): b the task queue (also its lock), c the worker state (1 IDLE,
 * 2 QUEUED, 3 QUEUING, 4 RUNNING), d the count of worker runs, f the logger.
 */
public final class i {
    public static final Logger f = Logger.getLogger(i.class.getName());
    public final ArrayDeque<Runnable> b = new ArrayDeque<>();
    public int c = 1;
    public long d;
}
