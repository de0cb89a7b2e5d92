package io.bidmachine.rendering.utils.taskmanager;

import android.os.Handler;
import android.os.Looper;

/** Runs the rendering layer's tasks on the main thread. */
public final class UiTaskManager {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
