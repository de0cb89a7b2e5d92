/*
 * Static helpers that send click-chain events through EventDispatcher: a start event, chain begin
 * and end results, elapsed-time tasks, a success or failure outcome, and a bit code for each
 * action type that ClickChain uses to summarise unavailable steps.
 */
package com.lormetix.adn.action;

import android.os.SystemClock;

import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.report.Task2;
import com.lormetix.adn.stats.ReportParams;

/**
 * 点击链的上报与耗时计算。
 */
public abstract class ClickReporter {

    /**
     * complete=false sends the queued begin event 6000331; complete=true sends 6000315 with the
     * ad's download URL and package added.
     */
    public static void reportResult(boolean complete, int kind, int direct, ClickContext ctx) {
        AdLogEntry tracking = ctx.tracking;
        if (complete) {
            ReportParams params = new ReportParams()
                    .setSourceType(ctx.sourceType)
                    .setDownloadUrl(ctx.target.getDownloadUrl())
                    .setPackageName(ctx.target.getPackageName());
            EventDispatcher.sendEvent(6000315, tracking, kind, direct, params);
        } else {
            EventDispatcher.reportQueuedWithTiming(6000331, tracking, kind, direct);
        }
    }


    public static void reportTiming(int eventId, long begin, ClickContext ctx) {
        // Non-positive begin times are skipped, so no task is sent.
        if (begin <= 0) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - begin;
        Task2 task = new Task2(eventId);
        task.setLogEntry(ctx.tracking);
        task.setElapsed(elapsed);
        EventDispatcher.runTask(task);
    }


    /**
     * null sends 4000001, true sends 4000002 with count, and false sends 4000003; each carries 1
     * if the ad is tracked, else 0.
     */
    public static void reportOutcome(Boolean success, int count, ClickContext ctx) {
        int tracked = ctx.target.isTracked() ? 1 : 0;
        if (success == null) {
            EventDispatcher.sendEvent(4000001, ctx.tracking, tracked, (Integer) null, (EventCallback) null);
            return;
        }
        AdLogEntry tracking = ctx.tracking;
        if (success) {
            EventDispatcher.sendEvent(4000002, tracking, tracked, count, (EventCallback) null);
        } else {
            EventDispatcher.sendEvent(4000003, tracking, tracked, (Integer) null, (EventCallback) null);
        }
    }


    public static void reportStart(ClickContext ctx) {
        ReportEvent event = new ReportEvent(4000000);
        event.setLogEntry(ctx.tracking);
        event.setType(ctx.sourceType);
        // The builder's routeId, 0 by default, is sent as the event flags.
        event.setFlags(ctx.index);
        EventCallback extras = new EventCallback();
        extras.put("data", Integer.valueOf(ctx.target.getAdStatus()));
        event.setExtras(extras);
        EventDispatcher.dispatch(event);
    }


    /**
     * Distinct bits let ClickChain sum them into a set: deeplink 1 plus outer page 8 gives 9.
     * Unlisted action types add 0.
     */
    public static int typeCode(ClickAction action) {
        if (action instanceof DeeplinkAction) return 1;
        if (action instanceof AppStoreAction) return 2;
        if (action instanceof ApkDownloadAction) return 16;
        if (action instanceof OuterLandingPageAction) return 8;
        if (action instanceof InlineLandingPageAction) return 32;
        return 0;
    }
}
