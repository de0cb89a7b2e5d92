package app.retry;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Spaces out report sends: ratePerMinute sends a minute, each delay growing by base to the power
 * of attemptExponent() (the sends made in a row so far, counted by counter).
 */
public class RetryPolicy {
    public final double ratePerMinute;
    public final double base;
    public final Counter counter = new Counter();
    private final Sender sender;

    public RetryPolicy(double ratePerMinute, double base, Sender sender) {
        this.ratePerMinute = ratePerMinute;
        this.base = base;
        this.sender = sender;
    }

    /** Sends a report; the task completes with the send's outcome. */
    public void sendReport(Object report, TaskCompletionSource source) {
        counter.attempts.incrementAndGet();
        sender.send(report, source);
    }

    public int attemptExponent() {
        return counter.attempts.get();
    }

    /** The sends made in a row (attempts) and the ones waiting (value). */
    public static final class Counter {
        public final AtomicInteger value = new AtomicInteger();
        public final AtomicInteger attempts = new AtomicInteger();
    }

    public interface Sender {
        void send(Object report, TaskCompletionSource source);
    }
}
