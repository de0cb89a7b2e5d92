/*
 * Opens the landing page in a full-screen WebView and blocks the calling thread until the page
 * reports a result through its close listener. The URL comes from the on_jump_landing_page_inner
 * hook, given the context's trackingUrl. A true result is reported as a type-10 6000314 event and
 * returned, which ends the chain.
 */
package com.lormetix.adn.action;

import android.os.SystemClock;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.launcher.WebViewLauncher;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.script.RemoteConfig;
import com.lormetix.adn.stats.ReportParams;
import com.lormetix.adn.webview.FullscreenWebAd;

/**
 * 应用内落地页：在 WebView 中打开落地页并等待其结果。
 */
class InlineLandingPageAction implements ClickAction {
    private static final String TAG = "GoInlineLandingPageClickAction";

    public InlineLandingPageAction() {
    }

    @Override
    public boolean perform(final ClickContext context, ClickCallback callback) {
        context.flags |= 0x2000;
        final String landingUrl = RemoteConfig.getString(
                "on_jump_landing_page_inner", context.trackingUrl, context.target);
        AdLogEntry logEntry = context.tracking;
        long startTime = context.startTime;
        // The latch has no timeout, so the click thread waits for as long as the page stays open.
        final CountDownLatch countDown = new CountDownLatch(1);
        boolean result = false;
        final AtomicBoolean ok = new AtomicBoolean(false);

        FullscreenWebAd webView = new FullscreenWebAd(landingUrl, context.target,
                logEntry, startTime, new FullscreenWebAd.CloseListener() {
            @Override
            public void onResult(boolean result) {
                ok.set(result);
                countDown.countDown();
            }
        });
        try {
            WebViewLauncher.launch(context.context, webView);
        } catch (Throwable launchFail) {
            // A launch failure cancels the page and returns false, so the chain moves on to its
            // next step.
            webView.cancel();
            return false;
        }

        try {
            countDown.await();
            result = ok.get();
        } catch (InterruptedException e) {
            // Restores the interrupt flag and cancels the page; result stays false.
            Thread.currentThread().interrupt();
            webView.cancel();
        }

        if (result) {
            long endTime = SystemClock.elapsedRealtime();
            ReportParams params = new ReportParams()
                    .setSourceType(context.sourceType)
                    .setPackageName(context.target.getPackageName());
            ReportEvent event = new ReportEvent(6000314);
            event.setLogEntry(context.tracking);
            event.setParams(params);
            event.setElapsed((int) (endTime - startTime));
            event.setType(10);
            // 0x4000 is added only on success, on top of the 0x2000 set at entry.
            context.flags |= 0x4000;
            event.setFlags(context.flags);
            EventDispatcher.dispatch(event);
        }
        return result;
    }

    @Override
    public boolean isAvailable(ClickContext context) {
        // Uses the same availability test as the outer landing page action.
        return context.hasDeepLink;
    }

    @Override
    public int getType() {
        return 7;
    }
}
