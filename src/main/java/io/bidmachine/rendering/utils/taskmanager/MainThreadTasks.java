package io.bidmachine.rendering.utils.taskmanager;

import android.os.Handler;

/** The main-thread handler that the rendering layer's periodic tasks are posted to. */
public final class MainThreadTasks {
    public static final Handler handler = UiTaskManager.handler;

    private MainThreadTasks() {
    }
}
