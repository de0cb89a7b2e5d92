/*
 * Opens the ad's landing URL as a deep link, passing the click URL as the target package. perform
 * builds the intent and keeps it in lastIntent. It skips the launch only when nothing resolves the
 * intent and SystemGuard says to skip. Otherwise it starts the intent and reports either the
 * timings plus a result event with code 2, or the error text.
 */
package com.lormetix.adn.action;

import android.content.Intent;
import android.os.SystemClock;
import android.util.Pair;

import com.lormetix.adn.stats.ReportParams;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.tracker.ReportTracker;
import com.lormetix.adn.script.RemoteConfig;
import com.lormetix.adn.device.SystemGuard;

/**
 * 打开 Deeplink
 */
class DeeplinkAction implements ClickAction {

    private Intent lastIntent;
    private long startTime;

    public DeeplinkAction() {}

    @Override
    public boolean perform(ClickContext context, ClickCallback callback) {
        context.flags |= 8;
        this.startTime = SystemClock.elapsedRealtime();
        String action = RemoteConfig.getJumpUrl("on_jump_deeplink", context.landingUrl, context.target);
        lastIntent = IntentLauncher.buildIntentWithPackage(context.context, action, context.clickUrl);
        // When no activity resolves the intent but SystemGuard does not ask to skip, the launch is
        // still attempted and its failure is reported below. A null intent takes the same path,
        // since resolveIntent returns null for it.
        if (IntentLauncher.resolveIntent(context.context, lastIntent) == null && SystemGuard.shouldSkip(context.context)) {
            // 如果没有Activity能响应这个跳转，且判断为不需要调起
            return false;
        }
        boolean requested;
        EventDispatcher.report(6000304, context.tracking);
        Pair<Boolean, String> result = IntentLauncher.tryStartActivity(context.context, lastIntent);

        if ((requested = result.first)) {
            long elapsedTime = SystemClock.elapsedRealtime();
            // The first duration runs from the overall click and the second from the start of this
            // perform.
            EventDispatcher.reportWithTiming(6000312, context.tracking, (int) (elapsedTime - context.startTime), (int) (elapsedTime - startTime));

            ReportParams params = new ReportParams().withSourceType(context.sourceType).withTarget(context.target.getTargetInfo());
            ReportEvent event = new ReportEvent(6000314);
            event.setEntry(context.tracking);
            event.setParams(params);
            event.setDuration((int) (elapsedTime - context.startTime));
            event.setResultCode(2);
            // 0x10 is added on top of the 8 set at the start, so a successful deep link reports
            // both bits.
            context.flags |= 0x10;
            event.setFlags(context.flags);
            EventDispatcher.dispatch(event);
            ReportTracker.recordOpened(context.tracking.getId());
        } else {
            EventCallback logParams = new EventCallback();
            logParams.put("error_msg", result.second);
            EventDispatcher.reportQueuedWithCallback(6000305, context.tracking, 0, logParams);
        }
        return requested;
    }

    @Override
    public boolean isAvailable(ClickContext context) {
        // Only checks hasLandingUrl and stores no state, unlike the app store and package actions.
        return context.hasLandingUrl;
    }

    @Override
    public int getType() {
        return 2;
    }
}
