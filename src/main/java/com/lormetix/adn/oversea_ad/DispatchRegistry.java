/*
 * Starts, once per process, a background HandlerThread whose looper runs an EventBatchHandler.
 * That handler is fed by an ActivityWindowHook, which is registered for the application's activity
 * lifecycle callbacks. dispatcher holds the hook, and once it is set every later call returns at
 * once.
 */
package com.lormetix.adn.oversea_ad;

import android.app.Application;
import android.os.HandlerThread;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registers the Turing activity lifecycle dispatcher with the application.
 */
public abstract class DispatchRegistry {

    public static final WeakHashMap registry = new WeakHashMap();
    public static final AtomicReference dispatcher = new AtomicReference(null);

    /**
     * Starts the dispatch thread and registers its lifecycle callbacks with the application.
     *
     * Safe to call multiple times; duplicate calls are silently ignored.
     */
    public static synchronized void register(Mandarin sender) {
        // Returns with no effect when sender is null or no Application is available, so a later
        // call can still register.
        if (sender == null) return;
        final Application app = AppContextHolder.getApplication();
        if (app == null) {
            return;
        }

        // Idempotent guard
        synchronized (dispatcher) {
            // The check and the set happen under the same lock, so two callers cannot start two
            // threads.
            if (dispatcher.get() != null) return;

            final HandlerThread thread = new HandlerThread("TuringDispatch");
            // The thread is started before getLooper, which waits until the thread's looper
            // exists.
            thread.start();
            final EventBatchHandler batcher = new EventBatchHandler(thread.getLooper(), sender);
            final ActivityWindowHook hookImpl = new ActivityWindowHook(batcher);
            dispatcher.set(hookImpl);
            app.registerActivityLifecycleCallbacks(hookImpl);
        }
    }
}
