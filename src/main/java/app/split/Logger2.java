package app.split;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

import app.delegate.TaggedDelegate;
import app.splitcore.SplitCallback;

/**
 * The service's answer to getPackStates: the packs it names ("pack_names") go to the callback,
 * which drops other packs' folders left from older app versions, then the answer completes the
 * task; an error fails the task with the answer's "error_code".
 */
public final class Logger2 implements SplitCallback {
    public final SplitManager manager;
    public final TaskCompletionSource taskSource;
    public final SessionStore sessionStore;
    public final GetWebClientLambda packStorage;
    public final TaggedDelegate callback;

    public Logger2(SplitManager manager, TaskCompletionSource taskSource, SessionStore sessionStore,
            GetWebClientLambda packStorage, TaggedDelegate callback) {
        this.manager = manager;
        this.taskSource = taskSource;
        this.sessionStore = sessionStore;
        this.packStorage = packStorage;
        this.callback = callback;
    }

    @Override
    public void onResult(Bundle result) {
        ArrayList<String> names = result.getStringArrayList("pack_names");
        if (callback != null) {
            callback.onSuccess(names == null ? new ArrayList<String>() : names);
        }
        taskSource.trySetResult(result);
    }

    @Override
    public void onError(Bundle error) {
        int code = error.getInt("error_code");
        SplitManager.logger.errorWithoutCause("getPackStates failed with error %d", code);
        taskSource.trySetException(new ZipFormatException("Asset pack service error " + code, code));
    }
}
