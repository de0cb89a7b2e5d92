/*
 * Admits clicks and runs each one on a background executor. dispatch rejects a missing context, an
 * empty placement id, or a click that arrives while more than three are running, then reports the
 * start and queues a ClickTask that builds the chain through ClickRouter and runs it. activeClicks
 * counts only tasks currently inside run, so queued tasks do not count toward the limit.
 */
package com.lormetix.adn.action;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicInteger;

import com.lormetix.adn.adcontext.SessionStore;
import com.lormetix.adn.analytics.Analytics;
import com.lormetix.adn.analytics.AnalyticsActionType;
import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.logging.Logger;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.util.Executors2;

public abstract class ClickDispatcher {
    public static final AtomicInteger activeClicks = new AtomicInteger();

    public static void dispatch(ClickContext ctx, ClickCallback callback) {
        // 校验点击请求是否合法, 如果不合法, 直接拒绝
        if (shouldReject(ctx)) {
            return;
        }

        ClickReporter.reportStart(ctx);

        Executors2.executor.execute(new ClickTask(ctx, callback));
        Analytics.getInstance().track(ctx.target.getRequestId(), AnalyticsActionType.USER_ACTION_TYPE_CLICK, 0L);
    }

    public static boolean shouldReject(ClickContext ctx) {
        if (ctx == null) {
            EventDispatcher.reportQueued(6000317, null, 1);
            Logger.W("Click param is missing");
            return true;
        }
        AdLogEntry tracking = ctx.tracking;
        if (TextUtils.isEmpty(ctx.placementId)) {
            EventDispatcher.reportQueued(6000317, tracking, 2);
            Logger.W(ctx.toString(), tracking);
            return true;
        }
        // Rejects once four or more clicks are running; a rejected click never calls the callback.
        if (activeClicks.get() > 3) {
            EventDispatcher.report(1101201, tracking);
            EventDispatcher.reportQueued(6000317, tracking, 3);
            Logger.W("Click too frequently", tracking);
            return true;
        }
        return false;
    }

    public static class ClickTask implements Runnable {
        public final ClickContext context;
        public final ClickCallback callback;

        public ClickTask(ClickContext ctx, ClickCallback cb) {
            this.context = ctx;
            this.callback = cb;
        }

        @Override
        public void run() {
            activeClicks.incrementAndGet();

            this.context.target.markClicked();
            SessionStore.getInstance().updateTrace(this.context.target.getAdId(),
                    traceInfo -> fillStats(this.context, traceInfo));
            // Holds this executor thread until the chain returns, which for the inline landing
            // page means until that page closes.
            ClickRouter.buildChain(this.context).handle(this.context, this.callback);
            ClickReporter.reportTiming(2300007, this.context.startTime, this.context);

            activeClicks.decrementAndGet();
        }

        /**
         * Negative start delays are clamped, so -5 becomes 0.
         */
        public static void fillStats(ClickContext context, SessionStore.TraceInfo traceInfo) {
            traceInfo.adContext.clickTs = context.sessionId;
            traceInfo.adContext.elapsed = (long) Math.max(context.target.getStartDelay(), 0);
        }
    }
}
