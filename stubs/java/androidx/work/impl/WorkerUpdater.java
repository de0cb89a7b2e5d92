package androidx.work.impl;

/** Stand-in for androidx.work (work-runtime is not in this build): the worker updater; the update sets the future to the request. */
public class WorkerUpdater {
    public static void b(androidx.work.impl.utils.futures.SettableFuture future, WorkManagerImpl workManager, androidx.work.WorkRequest request) {
        future.value = request;
    }
}
