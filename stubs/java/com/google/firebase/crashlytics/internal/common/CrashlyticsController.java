package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.Executor;

/** Stand-in for Firebase Crashlytics' controller (not served): it holds no cached reports to send. */
public class CrashlyticsController {
    /** The filter of the session files among the cached files. */
    public static final FilenameFilter t = (dir, name) -> name.startsWith(".ae");

    public final Sender m = new Sender();
    public final Executors e = new Executors();
    public final TaskCompletionSource<Object> r = new TaskCompletionSource<>();
    public final DataCollection b = new DataCollection();
    public FileStore g = new FileStore();

    /** Sends the cached session reports: none here. */
    public static Task<Void> a(CrashlyticsController controller) {
        return Tasks.forResult(null);
    }

    public static final class Sender {
        /** The report store the sender reads from. */
        public Object b = new reports.ReportStore();

        /** Sends the cached reports with the token: none here. */
        public Task<Void> u(String token, Executor executor) {
            return Tasks.forResult(null);
        }
    }

    public static final class Executors {
        public final Executor a = Runnable::run;
    }

    /** The data-collection permission holder. */
    public static final class DataCollection {
        public boolean granted;

        public void grantDataCollectionPermission(boolean granted) {
            this.granted = granted;
        }
    }
}
