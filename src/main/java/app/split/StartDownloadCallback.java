package app.split;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.splitcore.SplitCallback;

/**
 * The service's answer to startDownload: the session it started (its "session_id" and pack
 * states) goes to the session store and completes the task; an error fails the task with the
 * answer's "error_code".
 */
public final class StartDownloadCallback implements SplitCallback {
    public final SplitManager manager;
    public final TaskCompletionSource taskSource;
    public final SessionStore sessionStore;
    public final GetWebClientLambda packStorage;

    public StartDownloadCallback(SplitManager manager, TaskCompletionSource taskSource,
            SessionStore sessionStore, GetWebClientLambda packStorage) {
        this.manager = manager;
        this.taskSource = taskSource;
        this.sessionStore = sessionStore;
        this.packStorage = packStorage;
    }

    @Override
    public void onResult(Bundle result) {
        sessionStore.put(result);
        taskSource.trySetResult(result);
    }

    @Override
    public void onError(Bundle error) {
        int code = error.getInt("error_code");
        SplitManager.logger.errorWithoutCause("startDownload failed with error %d", code);
        taskSource.trySetException(new ZipFormatException("Asset pack service error " + code, code));
    }
}
