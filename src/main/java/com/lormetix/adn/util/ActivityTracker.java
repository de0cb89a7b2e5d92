/*
 * Watches activities whose getLocalClassName value is in a configured set and turns their
 * lifecycle steps and taps into named script events. setTrackedActivities swaps in the set and
 * adds or removes this tracker as an AppStateMonitor listener as the set becomes non-empty or
 * empty. Lifecycle callbacks run on the main thread, keep one ActivitySession per activity in
 * sessions keyed by identity hash, take view snapshots and call dispatchEvent. dispatchEvent
 * queues runEvent on BackgroundExecutor, which calls the script function and, for
 * on_activity_destroyed only, drops that activity's session.
 */
package com.lormetix.adn.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import com.lormetix.adn.script.BizScriptRunner;
import com.lormetix.adn.toast.JsonBuilder;

/**
 * Observes the lifecycle, view snapshots and taps of tracked activities and
 * dispatches them as script events on a background executor.
 *
 * Script-facing events:
 *   - on_activity_resumed / on_activity_paused / on_activity_destroyed
 *     params: activityClass, activityId; on_activity_destroyed adds
 *     durationMs (cumulative resumed duration)
 *   - on_activity_interaction  params: activityClass, activityId, x, y, pressDurationMs
 *   - on_app_background         params: none
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks, AppStateMonitor.ForegroundListener {

    // 追踪的页面类名
    public volatile Set trackedActivities = Collections.emptySet();

    // 按 identityHashCode 索引的页面状态
    public final Map sessions = new ConcurrentHashMap();

    public static volatile ActivityTracker instance;

    /**
     * Lazy creation with double-checked locking; the volatile field makes the fully built instance
     * visible to other threads.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) instance = new ActivityTracker();
            }
        }
        return instance;
    }

    // ----- SDK 内部 API -----

    public void setTrackedActivities(JSONArray simpleNames) {
        // Builds a fresh set and publishes it with one volatile write, so main-thread readers see
        // either the whole old set or the whole new one; a null array or blank entries yield fewer
        // or no names.
        Set next = new HashSet();
        if (simpleNames != null) {
            for (int i = 0; i < simpleNames.length(); i++) {
                String name = simpleNames.optString(i, "");
                if (!name.isEmpty()) next.add(name);
            }
        }
        this.trackedActivities = next;

        // An empty set unregisters the tracker, so it stops receiving background notifications
        // until names are configured again.
        if (next.isEmpty()) {
            AppStateMonitor.getInstance().removeListener(this);
        } else {
            AppStateMonitor.getInstance().addListener(this);
        }
    }

    // ----- ActivityLifecycleCallbacks（主线程）-----

    @Override public void onActivityCreated(Activity act, Bundle bundle) { logLifecycle(act, "onActivityCreated"); }
    @Override public void onActivityStarted(Activity act) { logLifecycle(act, "onActivityStarted"); }

    @Override public void onActivityResumed(Activity act) {
        logLifecycle(act, "onActivityResumed");
        // getLocalClassName drops the application package prefix from the class name, so
        // configured names must be written in that form to match.
        String simpleName = act.getLocalClassName();
        if (!trackedActivities.contains(simpleName)) return;
        String key = activityKey(act);
        ActivitySession session = (ActivitySession) sessions.get(key);
        // Only the first resume of an activity instance creates a session, takes the initial
        // snapshot and attaches the tap detector, so later resumes never attach a second detector.
        if (session == null) {
            session = new ActivitySession();
            sessions.put(key, session);
            // The decor view is passed as null when the activity is already destroyed or has no
            // window.
            JSONObject snapshot = ViewScanner.collectViewInfo(act.isDestroyed() ? null : act.getWindow() != null ? act.getWindow().getDecorView() : null);
            session.snapshot = snapshot;
            final GestureDetector detector = new GestureDetector(act,
                    new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onSingleTapUp(MotionEvent e) {
                            // Sends one interaction event per single tap; pressDurationMs is up
                            // time minus down time, e.g. down at 1000 ms and up at 1120 ms gives
                            // 120.
                            dispatchEvent("on_activity_interaction",
                                    baseEventParams(simpleName, key)
                                            .put("x", (int) e.getX())
                                            .put("y", (int) e.getY())
                                            .put("pressDurationMs", e.getEventTime() - e.getDownTime())
                                            .build());
                            return false;
                        }
                    });
            WindowCallbackWrapper.attach(act, detector);
        }
        // startedAtMs of -1 means no interval is open; a repeated resume without a pause keeps the
        // earlier start instead of resetting it.
        if (session.startedAtMs < 0) session.startedAtMs = SystemClock.elapsedRealtime();
        dispatchEvent("on_activity_resumed", baseEventParams(simpleName, key).build());
    }

    @Override public void onActivityPaused(Activity act) {
        logLifecycle(act, "onActivityPaused");
        String simpleName = act.getLocalClassName();
        if (!trackedActivities.contains(simpleName)) return;
        String key = activityKey(act);
        ActivitySession session = (ActivitySession) sessions.get(key);
        // Pause closes the open interval; pausedSnapshot is captured only on the first pause and
        // kept afterwards.
        if (session != null) {
            session.accumulateDuration();
            if (session.pausedSnapshot == null) {
                JSONObject pausedSnap = ViewScanner.collectViewInfo(act.isDestroyed() ? null : act.getWindow() != null ? act.getWindow().getDecorView() : null);
                session.pausedSnapshot = pausedSnap;
            }
        }
        // The paused event is sent even when no session was created for this activity.
        dispatchEvent("on_activity_paused", baseEventParams(simpleName, key).build());
    }

    @Override public void onActivityStopped(Activity act) { logLifecycle(act, "onActivityStopped"); }

    @Override
    public void onActivitySaveInstanceState(Activity act, Bundle outState) { /* unused */ }

    @Override
    public void onActivityDestroyed(Activity act) {
        logLifecycle(act, "onActivityDestroyed");
        String simpleName = act.getLocalClassName();
        if (!trackedActivities.contains(simpleName)) return;
        String key = activityKey(act);
        ActivitySession session = (ActivitySession) sessions.get(key);
        // Destroy closes any interval still open, so durationMs sums all resumed time, e.g.
        // resumed 0–5000 ms and 8000–9000 ms gives 6000; with no session 0 is sent.
        if (session != null) session.accumulateDuration();
        dispatchEvent("on_activity_destroyed", baseEventParams(simpleName, key)
                .put("durationMs", session != null ? session.durationMs : 0)
                .build());
    }

    // ----- AppStateMonitor.ForegroundListener -----

    @Override
    public boolean onForeground() { return false; }

    @Override
    public boolean onBackground() {
        if (!trackedActivities.isEmpty()) {
            dispatchEvent("on_app_background", new JSONObject());
        }
        return false;
    }

    /**
     * 按 activityId 返回页面快照。
     * kind: 0=resume 时首次扫描的快照，1=首次 pause 时扫描的快照
     */
    public org.json.JSONObject getSnapshot(String activityId, int kind) {
        // Unknown or null ids and kinds other than 0 and 1 return null.
        ActivitySession session = activityId != null
                ? (ActivitySession) sessions.get(activityId)
                : null;
        if (session == null) return null;
        switch (kind) {
            case 0: return session.snapshot;
            case 1: return session.pausedSnapshot;
            default: return null;
        }
    }

    public final void dispatchEvent(final String eventName, final JSONObject params) {
        BackgroundExecutor.executor.execute(() -> runEvent(eventName, params));
    }

    // 在后台线程执行；销毁事件执行后移除对应页面状态
    public final void runEvent(String eventName, JSONObject params) {
        BizScriptRunner.getInstance().invokeFunction(eventName, params, null, null);
        // The session is removed only after the script has run, so the script can still read
        // snapshots of the destroyed activity through getSnapshot.
        if ("on_activity_destroyed".equals(eventName)) {
            Object key = params.optString("activityId");
            sessions.remove(key);
        }
    }

    public static String activityKey(Activity act){
        // Decimal identity hash string, the same value sent as activityId and accepted by
        // getSnapshot.
        return String.valueOf(System.identityHashCode(act));
    }

    public static JsonBuilder baseEventParams(String simpleName, String key) {
        return new JsonBuilder()
                .put("activityClass", simpleName)
                .put("activityId", key);
    }

    public final void logLifecycle(Activity act, String callback) {
    }

    /**
     * durationMs and startedAtMs are only changed from the main-thread lifecycle callbacks.
     */
    public static final class ActivitySession {
        public volatile JSONObject snapshot;
        public volatile JSONObject pausedSnapshot;
        public long durationMs;
        public long startedAtMs = -1;

        /**
         * Adds the time since startedAtMs, on the monotonic elapsedRealtime clock, then marks the
         * interval closed so a second call adds nothing.
         */
        public void accumulateDuration() {
            if (startedAtMs >= 0) {
                durationMs += SystemClock.elapsedRealtime() - startedAtMs;
                startedAtMs = -1;
            }
        }
    }
}
