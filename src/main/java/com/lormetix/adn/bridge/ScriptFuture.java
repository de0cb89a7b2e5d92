package com.lormetix.adn.bridge;

import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Future whose completion wakes a main-thread waiter blocked in get() through
 * engine.releaseSignal.
 */
public class ScriptFuture extends FutureTask<Object> {
    public final WebScriptEngine engine;

    public ScriptFuture(Callable<Object> callable, WebScriptEngine engine) {
        super(callable);
        this.engine = engine;
    }

    @Override
    public final void done() {
        // Without this signal, a main thread parked in awaitTask would sleep out its full timeout
        // after the task finished.
        engine.releaseSignal();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
        // Off the main thread we can block outright; only the main thread
        // must drain the evaluate handoff while waiting (otherwise the
        // posted task never runs and we'd deadlock).
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return super.get(timeout, unit);
        }
        // The deadline uses uptime, which does not advance during deep sleep.
        long timeoutMs = unit.toMillis(timeout);
        long start = SystemClock.uptimeMillis();
        while (!isDone()) {
            long elapsed = SystemClock.uptimeMillis() - start;
            if (elapsed >= timeoutMs) {
                throw new TimeoutException("WebView task wait timed out");
            }
            // Each wake runs the engine's current handed-off task, if any, and then rechecks. It
            // waits only for the time left, e.g. a 500 ms timeout after 200 ms elapsed waits at
            // most 300 ms.
            engine.awaitTask(timeoutMs - elapsed);
        }
        return super.get();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        // Off the main thread a plain block is correct.
        // Only the main thread must drain the evaluate handoff while waiting,
        // otherwise the posted task never runs and this would deadlock.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return super.get();
        }
        while (!isDone()) {
            engine.awaitTask(Long.MAX_VALUE);
        }
        return super.get();
    }
}
