package aj;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stand-in for kotlinx.coroutines' LimitedDispatcher under the shrunk build's name (its worker
 * fields are private in the served library): d the underlying dispatcher, g the worker lock, h the
 * running-worker counter, P() the next queued task (null when none).
 */
public final class g_2 extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<g_2> h = AtomicIntegerFieldUpdater.newUpdater(g_2.class, "runningWorkers");
    public final CoroutineDispatcher d;
    public final Object g = new Object();
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int runningWorkers;

    public g_2(CoroutineDispatcher d) {
        this.d = d;
    }

    public Runnable P() {
        return queue.poll();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        d.dispatch(context, block);
    }
}
