package io.bidmachine.core;

import android.os.Looper;

/** Runs a task on the main thread: at once when called there, else posted to it. */
public final class k_2 {
    private k_2() {
    }

    public static void l(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            UiThread.getHandler().post(task);
        }
    }
}
