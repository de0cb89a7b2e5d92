package app.split;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.splitcore.SplitCallback;

/**
 * Completes a task with the service's answer. Kind 1 (chunk file descriptor) gives the
 * descriptor in "chunk_file_descriptor"; kinds 2 (chunk transferred) and 3 (session failed) give
 * no value. An error fails the task with the answer's "error_code".
 */
public final class ServiceCallback implements SplitCallback {
    public final SplitManager manager;
    public final TaskCompletionSource taskSource;
    public final int kind;

    public ServiceCallback(SplitManager manager, TaskCompletionSource taskSource, int kind) {
        this.manager = manager;
        this.taskSource = taskSource;
        this.kind = kind;
    }

    @Override
    public void onResult(Bundle result) {
        if (kind == 1) {
            taskSource.trySetResult(result.getParcelable("chunk_file_descriptor"));
        } else {
            taskSource.trySetResult(null);
        }
    }

    @Override
    public void onError(Bundle error) {
        int code = error.getInt("error_code");
        SplitManager.logger.errorWithoutCause("service call %d failed with error %d", kind, code);
        taskSource.trySetException(new ZipFormatException("Asset pack service error " + code, code));
    }
}
