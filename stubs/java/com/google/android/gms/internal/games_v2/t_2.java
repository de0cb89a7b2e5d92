package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for a Play Games v2 completion relay (not served): passes a task's outcome on to its source. */
public class t_2<T> implements OnCompleteListener<T> {
    private final TaskCompletionSource<T> source;

    public t_2(TaskCompletionSource<T> source, int kind) {
        this.source = source;
    }

    @Override
    public void onComplete(Task<T> task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else {
            source.trySetException(task.getException());
        }
    }
}
