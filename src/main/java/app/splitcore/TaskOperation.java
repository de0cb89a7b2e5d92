package app.splitcore;

import com.google.android.gms.tasks.TaskCompletionSource;

/** One call to the asset-pack service, run on the client's thread; source is the caller's task. */
public abstract class TaskOperation implements Runnable {
    public final TaskCompletionSource source;

    public TaskOperation(TaskCompletionSource source) {
        this.source = source;
    }
}
