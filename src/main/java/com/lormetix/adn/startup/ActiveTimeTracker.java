/*
 * Measures foreground time with elapsedRealtime. start() sets the initial paused state and
 * registers for foreground and background callbacks. onForeground opens a span, and onBackground
 * folds that span into accumulatedMs and persists the running total. A main-looper handler keeps
 * one task pending every IDLE_TIMEOUT_MS while in the foreground. The persisted total is reported
 * on the next start() and then cleared.
 */
package com.lormetix.adn.startup;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.util.AppStateMonitor;
import com.lormetix.adn.util.Prefs;

/**
 * ActiveTimeTracker 负责追踪用户在 App 内的前台停留时长。
 * 监听 {@link AppStateMonitor.ForegroundListener} 接口，其中 onForeground 事件表示进入前台，onBackground 事件表示退入后台。
 * 前台期间每隔 {@link #IDLE_TIMEOUT_MS}（5 分钟）累计一次；进入后台时把累计时长写入本地，下次启动时上报。
 */
public class ActiveTimeTracker implements AppStateMonitor.ForegroundListener {
    /** 定时累计间隔：5 分钟 */
    public static final long IDLE_TIMEOUT_MS = 5 * 60_000;

    /** 当前前台已经累计的毫秒数（不包括 paused 期间） */
    public long accumulatedMs = 0L;
    /** 暂停时 = 0;  运行时 = SystemClock.elapsedRealtime() */
    public long resumedAt = 0L;
    /** true 表示当前处于后台/暂停 */
    public boolean paused = false;
    /**
     * Guards every entry point: the callbacks and resumeTimer do nothing until start() has run,
     * and start() proceeds only once.
     */
    public boolean started = false;

    // Handler & Runnable 用于定时累计
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutTask = new com.smaato.sdk.ng.views.DispatchRunnable(this, 10);

    public static abstract class Holder {
        public static final ActiveTimeTracker INSTANCE = new ActiveTimeTracker();
    }

    public static ActiveTimeTracker getInstance() {
        return ActiveTimeTracker.Holder.INSTANCE;
    }

    public ActiveTimeTracker() {
    }

    // onForeground 事件处理
    @Override
    public boolean onForeground() {
        if (!started) {
            return false;
        }
        paused = false;
        resumedAt = SystemClock.elapsedRealtime();
        scheduleTimeout();
        return false;
    }

    // onBackground 事件处理
    @Override
    public boolean onBackground() {
        if (!started) {
            return false;
        }

        accumulate();
        // accumulatedMs is not reset here, so the stored value is the total since start() across
        // all foreground spans, overwriting the previous save.
        saveDuration(accumulatedMs);

        cancelTimeout();
        paused = true;
        resumedAt = 0L;
        return false;
    }

    public final void cancelTimeout() {
        handler.removeCallbacks(timeoutTask);
    }

    /**
     * Folds the elapsed span in and re-arms the timer; ignored before start or while paused.
     */
    public final void resumeTimer() {
        if (!started || paused) {
            return;
        }
        accumulate();
        scheduleTimeout();
    }

    public void start() {
        if (started) {
            return;
        }

        started = true;

        // 检查是否有上次没有提交的上报时长
        reportSavedDuration();

        // Reset after the previous total has been reported, so the new session counts from zero.
        accumulatedMs = 0L;

        // 若应用启动时已在前台，直接累计；否则等待 onForeground
        boolean inForeground = AppStateMonitor.getInstance().isForeground();
        paused = !inForeground;
        resumedAt = inForeground ? SystemClock.elapsedRealtime() : 0L;

        if (!paused) {
            scheduleTimeout();
        }

        // Registered last so the first callback already sees paused and resumedAt set.
        AppStateMonitor.getInstance().addListener(this);
    }

    public final void reportSavedDuration() {
        long savedDurationMs = Prefs.getLong("last_sdk_active_duration", 0);
        // The session id is read before the zero check, so SdkManager must be initialised before
        // start() even when nothing was saved.
        String sessionId = SdkManager.getInstance().getAdConfig().getSessionId();
        if (savedDurationMs <= 0) {
            return;
        }
        // 不为 0 时，立刻上报

        EventCallback extra = new EventCallback();
        // Integer division to seconds: 299999 ms is sent as 299.
        extra.put("duration", savedDurationMs / 1000L);
        extra.put("session_id", sessionId);
        EventDispatcher.reportQueuedFull(6001403, null, null, null, extra);

        // 上报之后，需要马上清除
        Prefs.putLong("last_sdk_active_duration", 0);
    }

    // -------------------- helpers --------------------

    public final void scheduleTimeout() {
        cancelTimeout();
        handler.postDelayed(timeoutTask, IDLE_TIMEOUT_MS);
    }

    /** 将自上次 resumedAt 到现在的差值累计进 accumulatedMs */
    public final void accumulate() {
        if (paused || resumedAt == 0L) {
            return; // 暂停或未启动
        }
        long now = SystemClock.elapsedRealtime();
        // Example: resumedAt 1000 and now 301000 adds 300000 ms and moves resumedAt to 301000, so
        // the next call counts only newer time.
        accumulatedMs += now - resumedAt;
        resumedAt = now;
    }

    /**
     * 本地持久化 “当前会话已累计前台时长(ms)”。
     */
    public final void saveDuration(long totalMs) {
        Prefs.putLong("last_sdk_active_duration", totalMs);
    }

}
