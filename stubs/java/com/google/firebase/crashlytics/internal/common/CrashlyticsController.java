package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase Crashlytics' controller (not served): it holds no cached reports to send. */
public class CrashlyticsController {
    public final Sender m = new Sender();
    public final Executors e = new Executors();
    public final TaskCompletionSource<Object> r = new TaskCompletionSource<>();

    public static void a(CrashlyticsController controller) {
    }

    public static final class Sender {
        public void u(Object unused, Object executor) {
        }
    }

    public static final class Executors {
        public final Object a = new Object();
    }
}
