/*
 * Runs scripts in a WebView-backed scope, either asynchronously with a callback or synchronously
 * by blocking for the result. Work that must happen on the main thread is posted as a task. The
 * semaphore and currentTask let a main thread that is blocked in ScriptFuture.get run that task
 * itself instead of deadlocking. destroy and destroyQuietly unregister from the host and tear down
 * the scope; only destroy runs the pending action.
 */
package com.lormetix.adn.bridge;

import android.os.Handler;
import android.os.Looper;

import com.lormetix.adn.script.ScriptEngine;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class WebScriptEngine extends ScriptEngine {
    public interface ResultCallback {
        void onResult(Object result, Throwable error);
    }

    public static final Object lock = new Object();
    public static final byte[] EMPTY = new byte[0];

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Task posted by runOnMainThread that a main thread blocked in ScriptFuture.get may run
     * itself; the task's done clears it.
     */
    public final AtomicReference<FutureTask<?>> currentTask = new AtomicReference<>();
    /**
     * Wake-up for awaitTask, released when a task is posted or a ScriptFuture finishes.
     */
    public final Semaphore signal = new Semaphore(0);
    public final WebViewRuntime host;
    public final ScriptScope scope;
    /**
     * Run by destroy after teardown, and discarded by destroyQuietly.
     */
    public Runnable pendingAction;
    public volatile boolean destroyed;

    public WebScriptEngine(WebViewRuntime host, ScriptScope scope) {
        this.host = host;
        this.scope = scope;
    }

    /**
     * Returns null when the host is not ready or refuses register, so callers must check for it.
     */
    public static ScriptEngine create(WebViewRuntime host, JsBridge bridge) {
        if (!host.isReady()) {
            return null;
        }
        WebScriptEngine engine = new WebScriptEngine(host, new ScriptScope(host, bridge));
        if (host.register(engine)) {
            return engine;
        }
        return null;
    }

    @Override
    public Object evaluateSync(String script) {
        SyncResult result = new SyncResult();
        try {
            runOnMainThread(() -> {
                try {
                    evaluateInto(script,result);
                } catch (Throwable t) {
                    result.onResult(null, t);
                }
            });
        } catch (Throwable t) {
            result.onResult(null, t);
        }
        return result.await();
    }

    /**
     * A null callback means the script runs through evaluateNow with no result. A null or empty
     * script completes with (null, null) without reaching the WebView.
     */
    public void evaluate(String script, ResultCallback callback) {
        if (callback == null) {
            evaluateNow(script);
            return;
        }
        if (!isReady()) {
            callback.onResult(null, new IllegalStateException("WebView script engine is not ready"));
            return;
        }
        if (script == null || script.isEmpty()) {
            callback.onResult(null, null);
            return;
        }
        scope.evaluate(script, callback);
    }

    public final void evaluateInto(String script,SyncResult syncResult) {
        evaluate(script, syncResult);
    }

    @Override
    public boolean isReady() {
        return !destroyed && host.isReady();
    }

    /**
     * Unregisters first so the host stops routing to this engine. Destroying the scope then fails
     * its pending callbacks, and the pending action runs last.
     */
    public void destroy() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        host.unregister(this);
        scope.destroy();
        Runnable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.run();
        }

    }

    @Override
    public void destroyQuietly() {
        if (destroyed) {
            return;
        }
        destroyed = true;
        host.unregister(this);
        pendingAction = null;
        scope.release();

    }

    @Override
    public void setPendingAction(Runnable action) {
        pendingAction = action;
    }

    @Override
    public void bind(String objectName, Class<?> targetClass, Object targetObject) {
        bind(objectName, targetClass, targetObject, InvokeThread.MAIN);
    }

    public void bind(String objectName, Class<?> targetClass, Object targetObject, InvokeThread thread) {
        // A bind on an engine that is not ready is silently dropped.
        if (!isReady()) {
            return;
        }
        scope.bindObject(objectName, targetClass, targetObject, thread);
    }

    /**
     * Runs inline on the main thread; otherwise it posts a FutureTask and waits for it. The task
     * is also stored in currentTask and the signal released, so a main thread blocked in
     * ScriptFuture.get runs it through awaitTask instead of waiting for the handler. A FutureTask
     * runs its body at most once, so whichever path gets there first wins and the other does
     * nothing.
     */
    public final void runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
            return;
        }
        FutureTask<?> task = new FutureTask<Void>(action, null) {
            @Override
            public void done() {
                // Clears currentTask only if it still holds this task, which leaves a newer task
                // in place.
                AtomicReference<FutureTask<?>> current = currentTask;
                do {
                    if (current.compareAndSet(this, null))
                        return;
                } while (current.get() == this);
            }
        };
        currentTask.set(task);
        mainHandler.post(task);
        releaseSignal();
        try {
            task.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the posted task may still run later on the main thread.
            Thread.currentThread().interrupt();
            com.mbridge.msdk.config.component.common.metrics.c_2.l(e);
        } catch (ExecutionException e) {
            com.mbridge.msdk.config.component.common.metrics.c_2.l(e.getCause());
        }
    }

    public void evaluateNow(String script) {
        if (!isReady() || script == null || script.isEmpty()) {
            return;
        }
        scope.injectScript(script);
    }

    /**
     * Draining first keeps the count near one, so several posts or completions wake a waiter once
     * instead of piling up stale permits.
     */
    public void releaseSignal() {
        signal.drainPermits();
        signal.release();
    }

    /**
     * Waits up to timeout milliseconds for a signal, then runs the current task on this thread if
     * one is set. A wake with no task just returns so the caller can recheck isDone.
     */
    public void awaitTask(long timeout) throws InterruptedException {
        if (signal.tryAcquire(timeout, TimeUnit.MILLISECONDS)) {
            FutureTask<?> task = currentTask.get();
            if (task != null) {
                task.run();
            }
        }
    }

    /**
     * The first call wins through completed. value and error are written before countDown, so
     * await sees them once the latch opens.
     */
    public static final class SyncResult implements ResultCallback {
        public final java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
        public final java.util.concurrent.atomic.AtomicBoolean completed = new java.util.concurrent.atomic.AtomicBoolean();
        public Object value;
        public Throwable error;

        @Override
        public void onResult(Object result, Throwable throwable) {
            if (!completed.compareAndSet(false, true)) {
                return;
            }
            value = result;
            error = throwable;
            latch.countDown();
        }

        /**
         * Blocks with no time limit. A stored error, checked or not, is rethrown as it is through
         * sneakyThrow, and an interrupt while waiting is rethrown the same way.
         */
        public Object await() {
            try {
                latch.await();
                if (error != null) {
                    throw error;
                }
                return value;
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows any throwable, checked or not, without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
