package app.split;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.splitcore.SplitCallback;

/** Completes the task once the service has taken note of a module's completion in a session. */
public final class ModuleCompletedCallback implements SplitCallback {
    public final SplitManager manager;
    public final TaskCompletionSource taskSource;
    public final int sessionId;
    public final String moduleName;
    public final int status;

    public ModuleCompletedCallback(SplitManager manager, TaskCompletionSource taskSource,
            int sessionId, String moduleName, int status) {
        this.manager = manager;
        this.taskSource = taskSource;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.status = status;
    }

    @Override
    public void onResult(Bundle result) {
        Log.i("SplitManager", String.format("module %s of session %d completed (status %d)", moduleName, sessionId, status));
        taskSource.trySetResult(null);
    }

    @Override
    public void onError(Bundle error) {
        int code = error.getInt("error_code");
        SplitManager.logger.errorWithoutCause("notifyModuleCompleted(%s, session=%d) failed with error %d", moduleName, sessionId, code);
        taskSource.trySetException(new ZipFormatException("Asset pack service error " + code, code));
    }
}
