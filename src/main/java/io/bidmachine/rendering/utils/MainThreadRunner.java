/*
 * Runs a task on the looper of UiTaskManager's shared handler, inline when already on that looper
 * and otherwise by posting it.
 */
package io.bidmachine.rendering.utils;

import android.os.Handler;
import android.os.Looper;

import io.bidmachine.rendering.utils.taskmanager.UiTaskManager;
import io.bidmachine.util.FlaggedRunnable;

public abstract class MainThreadRunner {

    public static final UiTaskManager taskManager = new UiTaskManager();

    public static void runOnMainThread(Runnable runnable) {
        try {
            // A FlaggedRunnable has its flag cleared first; any error from that is swallowed, so
            // scheduling still happens.
            if (runnable instanceof FlaggedRunnable) {
                ((FlaggedRunnable) runnable).setFlag(false);
            }
        } catch (Throwable ignore) {
        }

        Handler handler = UiTaskManager.handler;
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
