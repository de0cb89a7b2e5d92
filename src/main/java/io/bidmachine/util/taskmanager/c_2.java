package io.bidmachine.util.taskmanager;

import android.os.Handler;
import android.os.Looper;

/** The rendering's task manager: b runs a task on the main thread (views are read there). */
public final class c_2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void b(Runnable task) {
        handler.post(task);
    }
}
