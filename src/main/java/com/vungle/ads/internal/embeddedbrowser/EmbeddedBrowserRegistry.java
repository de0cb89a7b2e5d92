package com.vungle.ads.internal.embeddedbrowser;

import android.content.Context;
import android.os.Handler;

import com.vungle.ads.internal.util.LogEntry;
import com.vungle.ads.internal.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * All state is static, so every instance shares one browser record for the process.
 */
public final class EmbeddedBrowserRegistry {
    public static final EmbeddedBrowserRegistry instance = new EmbeddedBrowserRegistry();
    public static BrowserRequest pendingResult;
    public static WeakReference<EmbeddedBrowserActivity> activityRef;
    public static WeakReference<Object> pendingActivityRef;
    public static int launchCount;
    /**
     * Volatile, so threads other than the main thread see the latest value.
     */
    public static volatile boolean browserActive;

    public static final kotlin.Lazy mainHandler$delegate = kotlin.LazyKt.lazy(MainHandlerProvider.INSTANCE);
    public static final Handler getMainHandler() {
        return (Handler) mainHandler$delegate.getValue();
    }

    public final boolean isBrowserActive() {
        return browserActive;
    }

    /** Returns the pending request and clears it. */
    public static BrowserRequest takePending() {
        // Take-once: later calls return null until a new request is stored.
        BrowserRequest p = pendingResult;
        pendingResult = null;
        return p;
    }

    /** Posts a DismissAdAction for [report] to the main thread. */
    public final void postResult(final Object report) {
        report.getClass();
        ThreadUtils.post(new DismissAdAction(report));
    }

    /** Posts a ReleaseAdAction for [p2] to the main thread. */
    public final void postError(final Object p2) {
        p2.getClass();
        ThreadUtils.post(new ReleaseAdAction(p2));
    }

    /**
     * Launches the embedded browser for [url] with [policy] on the main thread
     * and blocks the calling thread until the launch result is known.
     */
    public final boolean openWithPolicy(Context context, EmbeddedBrowserPolicy policy,
                                  EventSource source, LogEntry placement, Object request, String url,
                                  Function0<Unit> noteCacheClearMarked) {
        context.getClass();
        policy.getClass();
        source.getClass();
        // The action's result is unboxed to the boolean returned here.
        return (Boolean) runOnUiThreadBlocking(new LaunchBrowserAction(
            context, policy, source, placement, request, url, noteCacheClearMarked));
    }

    /**
     * Runs [work] on the main looper and blocks the calling thread for the
     * result. Inline when already on the main thread.
     */
    public static Object runOnUiThreadBlocking(LaunchBrowserAction work) {
        try {
            // Runs inline on the main thread, because posting and then waiting there would
            // deadlock.
            if (ThreadUtils.isMainThread()) {
                return ((Function0) work).invoke();
            }
            FutureTask<Object> future = new FutureTask<>(() -> runWork((Function0) work));
            ThreadUtils.post(new RunTaskAction(future));
            // get() blocks. A failure inside work arrives as ExecutionException and is rethrown
            // below as-is.
            return future.get();
        } catch (Throwable th) {
            // Checked exceptions escape without being declared or wrapped.
            throw sneakyThrow(th);
        }
    }

    public static final Object runWork(Function0 work) {
        work.getClass();
        return work.invoke();
    }

    public static void setActivity(EmbeddedBrowserActivity activity) {
        activity.getClass();
        activityRef = new WeakReference<>(activity);
    }

    public static void clearActivity(EmbeddedBrowserActivity activity) {
        activity.getClass();
        EmbeddedBrowserActivity ref = activityRef != null ? activityRef.get() : null;
        // Only the currently registered activity clears state. A stale activity finishing after a
        // newer one registered changes nothing.
        if (ref == activity) {
            activityRef = null;
            pendingActivityRef = null;
            browserActive = false;
        }
    }

    /** Rethrows [thrown] unchanged, checked or not. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown. The return type only lets
        // callers write "throw".
        throw (T) thrown;
    }
}
