/*
 * Derives whether the app is in the foreground from activity lifecycle callbacks that init
 * registers, and notifies ForegroundListener objects on each transition. lastActivityHash holds
 * the hash of the latest started or resumed activity, with 0 meaning none. A start or resume while
 * it is 0 signals foreground, and the stop of the activity whose hash matches signals background.
 * Listener changes and notifications are both posted through TaskScheduler, and a listener whose
 * callback returns true is removed. The class also records the current resumed activity and
 * whether the first resumed activity's intent had source bounds.
 */
package com.lormetix.adn.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.lormetix.adn.telemetry.ActivityTelemetry;
import com.lormetix.adn.toast.TaskScheduler;
import com.lormetix.adn.toast.ToastManager;

public class AppStateMonitor {
    public volatile Activity currentActivity;

    public final List<ForegroundListener> listeners = new ArrayList<>();

    /**
     * Returning true from either method removes the listener after that notification.
     */
    public interface ForegroundListener{
        boolean onForeground();
        boolean onBackground();
    }

    /**
     * Stays UNKNOWN until the first transition or the first isForeground call.
     */
    public volatile int state = StateConstants.STATE_UNKNOWN;
    // 1 if the intent of the first resumed activity carried source bounds, else 0
    public volatile int launchSource = -1;

    public abstract static class StateConstants {
        public static int STATE_UNKNOWN = -1;
        public static int STATE_BACKGROUND = 0;
        public static int STATE_FOREGROUND = 1;
    }

    public Context appContext;
    /**
     * 0 means no started activity is recorded.
     */
    public int lastActivityHash;

    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            logEvent("onActivityCreated", activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            logEvent("onActivityStarted", activity);
            final AppStateMonitor instance = AppStateMonitor.this;
            final int before = instance.lastActivityHash;
            // Only a start after 0 notifies. Going from A to B, B starts while A's hash is stored,
            // so there is no foreground event; A then stops with a hash that no longer matches, so
            // there is no background event.
            instance.lastActivityHash = activity == null ? before : activity.hashCode();
            ActivityTelemetry.onStarted();
            if (before == 0) {
                instance.notifyForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            logEvent("onActivityResumed", activity);
            ActivityTelemetry.onResumed();
            final AppStateMonitor instance = AppStateMonitor.this;
            instance.currentActivity = activity;
            final int before = instance.lastActivityHash;
            // Resume repeats the same check, so foreground is still reported when the start
            // callback was missed.
            instance.lastActivityHash = activity == null ? before : activity.hashCode();
            if (before == 0) {
                instance.notifyForeground();
            }
            // Computed once: a null activity or intent leaves -1 so the next resume tries again;
            // the return ends this callback.
            if(instance.launchSource < 0) {
                if (instance.currentActivity == null || instance.currentActivity.getIntent() == null) return;
                instance.launchSource = instance.currentActivity.getIntent().getSourceBounds() == null ? 0 : 1;
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            logEvent("onActivityPaused", activity);
            ActivityTelemetry.onPaused();
            final AppStateMonitor instance = AppStateMonitor.this;
            // When a pause arrives with no recorded activity, this one is adopted so its stop can
            // still signal background.
            if (instance.lastActivityHash == 0 && activity != null) {
                instance.lastActivityHash = activity.hashCode();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            logEvent("onActivityStopped", activity);
            ActivityTelemetry.onStopped();
            final AppStateMonitor instance = AppStateMonitor.this;
            // The current activity is cleared only if it is the one stopping, not one already
            // replaced by a newer resume.
            if (instance.currentActivity == activity) {
                instance.currentActivity = null;
            }
            // Only the stop of the last started or resumed activity means background; stops of
            // earlier activities during transitions are ignored.
            if (activity == null || activity.hashCode() != instance.lastActivityHash) {
                return;
            }
            instance.lastActivityHash = 0;
            instance.notifyBackground();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            logEvent("onActivityDestroyed", activity);
        }
    };

    public void init(Context context){
        // Keeps the application context so no activity is held; callbacks are registered only when
        // that context is an Application.
        this.appContext = context == null ? null : context.getApplicationContext();
        if (this.appContext instanceof Application) {
            ((Application) this.appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        ToastManager.getInstance().init(this.appContext);
    }

    public static AppStateMonitor getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Duplicates are ignored. The change is posted through TaskScheduler, so during a dispatch it
     * applies after the dispatch loop ends.
     */
    public void addListener(ForegroundListener listener) {
        if (listener == null) return;

        final Runnable task = new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) listeners.add(listener);
            }
        };

        TaskScheduler.post(task);
    }

    public void removeListener(ForegroundListener listener) {
        if (listener == null) return;

        final Runnable task = new Runnable() {
            @Override
            public void run() {
                listeners.remove(listener);
            }
        };

        TaskScheduler.post(task);
    }

    /**
     * Before any lifecycle transition is seen, the state is read once from DeviceInfoProvider and
     * cached; after that, transitions set it.
     */
    public boolean isForeground() {
        if (state == StateConstants.STATE_UNKNOWN) {
            boolean isForeground = DeviceInfoProvider.isAppForeground(appContext);
            if (isForeground) {
                state = StateConstants.STATE_FOREGROUND;
            } else {
                state = StateConstants.STATE_BACKGROUND;
            }
        }
        return state == StateConstants.STATE_FOREGROUND;
    }

    public final void notifyBackground() {
        // state changes at once on the calling thread, while listeners run later in the posted
        // task.
        state = StateConstants.STATE_BACKGROUND;
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                Iterator<ForegroundListener> it = listeners.iterator();
                while (it.hasNext()) {
                    ForegroundListener listener = it.next();
                    // Removing through the iterator lets a listener unsubscribe itself during
                    // dispatch without a ConcurrentModificationException.
                    if (listener.onBackground()) it.remove();
                }
            }
        });
    }

    public final void notifyForeground() {
        state = StateConstants.STATE_FOREGROUND;
        TaskScheduler.post(new Runnable() {
            @Override
            public void run() {
                Iterator<ForegroundListener> it = listeners.iterator();
                while (it.hasNext()) {
                    ForegroundListener listener = it.next();
                    if (listener.onForeground()) it.remove();
                }
            }
        });
    }



    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public final void logEvent(String event, Activity activity) {
    }

    /**
     * Holder idiom: the JVM creates the instance once, on first access through getInstance.
     */
    public static abstract class InstanceHolder {
        public static final AppStateMonitor INSTANCE = new AppStateMonitor();

    }
}
