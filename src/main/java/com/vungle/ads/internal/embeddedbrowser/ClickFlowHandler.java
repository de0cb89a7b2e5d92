/*
 * Routes one ad click through a fixed cascade of launchers and stops at the first that succeeds,
 * reporting through two caller callbacks. A ClickOutcome from ClickOutcomeResolver gates the step
 * where a click is swallowed, while the policy resolved by EmbeddedBrowserMetrics gates the
 * external-app and embedded-browser steps. The registry's shared active flag decides whether a
 * click is ignored outright.
 */
package com.vungle.ads.internal.embeddedbrowser;

import android.content.Context;

import com.vungle.ads.internal.ui.CustomTabReport;
import com.vungle.ads.internal.util.IntentLauncher;
import com.vungle.ads.internal.util.LogEntry;
import com.vungle.ads.internal.util.VungleLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ClickFlowHandler {
    /**
     * Per-placement ad click execution. With an enabled outcome and an active
     * browser the click is consumed. Otherwise [customUrl] is tried first, then
     * an installed app for [destination], then the embedded browser, and last
     * the plain URL launch.
     */
    public static void handleClick(Context context, String destination, String customUrl,
                           ClickOutcome outcome, EventSource eventSource, LogEntry logEntry,
                           CustomTabReport customTabReport,
                           EmbeddedBrowserRegistry registry, Object adPayload,
                           Function0<Unit> onHandledNotify, Function0<Unit> onUnhandledFallBack) {
        // The getClass calls throw NullPointerException on null arguments; destination, customUrl,
        // logEntry and customTabReport are allowed to be null.
        context.getClass();
        outcome.getClass();
        eventSource.getClass();
        registry.getClass();
        adPayload.getClass();
        onHandledNotify.getClass();
        onUnhandledFallBack.getClass();
        // Returns before either callback runs, so a swallowed click reports nothing.
        if ((outcome instanceof EnabledState) && registry.isBrowserActive()) {
            VungleLog.debug("EmbeddedBrowserClickFlow", "browser already active, click consumed");
            return;
        }
        // A successful custom launch fires both callbacks and skips policy resolution entirely.
        if (customUrl != null && IntentLauncher.launch(customUrl, null, context, logEntry, customTabReport, true)) {
            onHandledNotify.invoke();
            onUnhandledFallBack.invoke();
            return;
        }
        // A null policy skips both the external-app and embedded-browser steps, leaving only the
        // plain destination launch.
        EmbeddedBrowserPolicy policy = EmbeddedBrowserMetrics.INSTANCE.resolvePolicy(outcome, eventSource, logEntry);
        boolean storeHandled = false;
        if (policy != null && ExternalUrlOpener.openExternalIfAllowed(context, destination, policy)) {
            EmbeddedBrowserMetrics.INSTANCE.logAppOpened(eventSource, logEntry, EmbeddedTrigger.CLICK_URL, EmbeddedTarget.ADVERTISER, false);
            onHandledNotify.invoke();
            onUnhandledFallBack.invoke();
            return;
        }
        // On success the registry receives onUnhandledFallBack instead of it being invoked here.
        boolean opened = policy != null && registry.openWithPolicy(
            context, policy, eventSource, logEntry, adPayload, destination, onUnhandledFallBack);
        // Runs whether or not the browser opened, and before the fallback launch below.
        onHandledNotify.invoke();
        if (!opened) {
            storeHandled = IntentLauncher.launch(null, destination, context, logEntry, null, true);
        }
        // When the embedded browser opened, storeHandled stays false, so this method leaves
        // onUnhandledFallBack to the registry.
        if (storeHandled) {
            onUnhandledFallBack.invoke();
        }
    }
}
