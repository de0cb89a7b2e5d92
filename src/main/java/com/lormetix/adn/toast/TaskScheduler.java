package com.lormetix.adn.toast;

import android.os.Handler;
import android.os.Looper;

import com.lormetix.adn.util.BackgroundExecutor;

/** Runs tasks on the main thread (post, schedule) or in the background (execute). */
public final class TaskScheduler {
    private static volatile Handler mainHandler;

    private TaskScheduler() {
    }

    static Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Queues the task on the main thread. */
    public static void post(Runnable task) {
        main().post(task);
    }

    /** Runs on the main thread after {@code delayMillis}. */
    public static void schedule(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    /** Runs at once when already on the main thread, else queues it there. */
    public static void runImmediately(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void runOnMainThread(Runnable task) {
        runImmediately(task);
    }

    /** Runs the task on a background thread. */
    public static void execute(Runnable task) {
        BackgroundExecutor.executor.execute(task);
    }
}
