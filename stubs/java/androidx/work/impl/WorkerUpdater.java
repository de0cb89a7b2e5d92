package androidx.work.impl;

/** Stand-in for work-runtime's worker updater (absent from the served 2.7.1): the update sets the future to the request. */
public class WorkerUpdater {
    public static void b(androidx.work.impl.utils.futures.SettableFuture future, WorkManagerImpl workManager, androidx.work.WorkRequest request) {
        future.set(request);
    }
}
