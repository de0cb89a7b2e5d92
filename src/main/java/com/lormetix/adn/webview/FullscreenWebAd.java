/*
 * Shows a URL as a fullscreen web ad inside a host Activity and reports its lifecycle. The
 * activity hooks drive it: onBeforeCreate stores the activity, and onAfterCreate builds the web
 * view, close button and layout, reports the load and starts loading. onResume, onPause and
 * onDestroy forward to the web view. The inner client turns page finish, load errors, main-frame
 * HTTP errors and render loss into finishOnce or failWith. The finished flag is shared by every
 * exit path, so the CloseListener hears at most one result, while finishActivity may still run
 * from several paths.
 */
package com.lormetix.adn.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicBoolean;

public class FullscreenWebAd implements com.lormetix.adn.activity.ActivityCallbacks {
    public final String url;
    public final com.lormetix.adn.response.AdResponse2 config;
    public final com.lormetix.adn.report.AdLogEntry eventParams;
    public final long startDelay;
    public final CloseListener listener;
    public Activity activity;
    public WebViewHost webView;
    public long startTime;
    /**
     * Set once the page has finished loading; closeWithResult reports status 0 when it is set and
     * 1 when it is not.
     */
    public volatile boolean closed;
    /**
     * The first caller to flip this with compareAndSet decides the outcome; cancel flips it
     * without notifying anyone.
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);
    /**
     * Lets finishActivity move activity finishing onto the main thread when it is called from
     * another thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public FullscreenWebAd(String url, com.lormetix.adn.response.AdResponse2 config, com.lormetix.adn.report.AdLogEntry eventParams, long startDelay, CloseListener listener) {
        this.url = url;
        this.config = config;
        this.eventParams = eventParams;
        this.startDelay = startDelay;
        this.listener = listener;
    }

    public final View createCloseButton(Context context) {
        TextView closeBtn = new TextView(context);
        closeBtn.setText("\u2715");
        closeBtn.setTextColor(Color.WHITE);
        closeBtn.setTextSize(16.0F);
        // 17 is Gravity.CENTER, which centres the glyph inside the round background.
        closeBtn.setGravity(17);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.parseColor("#66000000"));
        closeBtn.setBackground(bg);

        // Gives a 30dp square button placed 12dp from the top and right edges.
        int size = com.lormetix.adn.util.DensityUtil.dpToPx(context, 30);
        int margin = com.lormetix.adn.util.DensityUtil.dpToPx(context, 12);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size, size);
        // 8388661 is Gravity.TOP | Gravity.END, which pins the button to the top end corner.
        lp.gravity = 8388661;
        lp.rightMargin = margin;
        lp.topMargin = margin;
        closeBtn.setLayoutParams(lp);

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reason 0 marks a tap on the close button; onBackPressed passes 1 instead.
                FullscreenWebAd.this.closeWithResult(0);
            }
        });
        return closeBtn;
    }

    /**
     * Runs when the page finishes loading. It marks the ad as shown and notifies success, but
     * leaves the activity open until the user closes it.
     */
    public final void finishOnce() {
        if (!this.finished.compareAndSet(false, true)) {
            return;
        }
        this.closed = true;
        reportShown();
        notifyListener(true);
    }

    public final int elapsedSinceStart() {
        // Until onAfterCreate stores a start time, elapsed time reads as 0. The int cast holds
        // about 24 days of milliseconds.
        if (this.startTime == 0L) {
            return 0;
        }
        return (int) (SystemClock.elapsedRealtime() - this.startTime);
    }

    /**
     * Does nothing until onBeforeCreate has supplied an activity. A caller off the main thread
     * posts doFinish through mainHandler instead of calling it directly.
     */
    public final void finishActivity() {
        if (this.activity == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            doFinish();
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    FullscreenWebAd.this.doFinish();
                }
            });
        }
    }

    public final void doFinish() {
        if (this.activity != null) {
            // An error from finish is swallowed, so a closing path never throws from here.
            try {
                this.activity.finish();
            } catch (Throwable ignored) {
            }
        }
    }

    public final void reportShown() {
        com.lormetix.adn.report.ReportEvent event = new com.lormetix.adn.report.ReportEvent(6000328);
        event.setEntry(this.eventParams);
        event.setElapsed(elapsedSinceStart());
        com.lormetix.adn.event.EventDispatcher.dispatch(event);
    }

    public final void reportLoaded() {
        com.lormetix.adn.report.ReportEvent event = new com.lormetix.adn.report.ReportEvent(6000327);
        event.setEntry(this.eventParams);
        // Unlike the other reports, elapsed here is startTime minus startDelay, not the time since
        // start.
        event.setElapsed((int) (this.startTime - this.startDelay));
        com.lormetix.adn.event.EventDispatcher.dispatch(event);
    }

    @Override
    public void onBeforeCreate(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
    }

    @Override
    public void onAfterCreate(Bundle savedInstanceState) {
        // With no activity nothing can be shown, so this fails without trying to finish a screen.
        if (this.activity == null) {
            failWith(0, 0, "activity is null", false);
            return;
        }
        // If an outcome was already decided before the activity was created, for example by
        // cancel, the screen is closed straight away.
        if (this.finished.get()) {
            finishActivity();
            return;
        }
        try {
            // Stamped before building, so later reports measure elapsed time from this moment.
            this.startTime = SystemClock.elapsedRealtime();
            FullscreenWebViewBuilder builder = new FullscreenWebViewBuilder(this.activity, this.config, false);
            this.webView = builder.setMode(WebViewMode.PLAIN_H5).build();

            this.webView.setDomStorageEnabled(true);
            // Routes page events into finishOnce and failWith.
            this.webView.setClient(new FullscreenWebViewClient());

            FrameLayout container = new FrameLayout(this.activity);
            com.lormetix.adn.view.ViewSetup.prepare(container);
            // -1 is MATCH_PARENT, so the web view fills the container, and the close button added
            // after it draws on top.
            container.addView(this.webView.getView(), new FrameLayout.LayoutParams(-1, -1));
            container.addView(createCloseButton(this.activity));
            this.activity.setContentView(container);

            // The load is reported before loadUrl is called.
            reportLoaded();
            this.webView.loadUrl(this.url);
        } catch (Throwable t) {
            // Any setup failure is reported with its message, and the activity is finished.
            failWith(0, 0, t.getMessage(), true);
        }
    }

    @Override
    public void onResume() {
        if (this.webView != null) {
            this.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (this.webView != null) {
            this.webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // A destroy that arrives before any other outcome still reports success to the listener.
        if (this.finished.compareAndSet(false, true)) {
            notifyListener(true);
        }
        if (this.webView != null) {
            try {
                this.webView.destroy();
            } catch (Throwable ignored) {
            }
            // Cleared so that onResume, onPause and onBackPressed skip the destroyed view.
            this.webView = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the web history first and only closes the ad when there is no page to go back
        // to.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            closeWithResult(1);
        }
    }

    public final void closeWithResult(int reason) {
        // Example: a back press during loading sends reason 1 with status 1. If nothing has
        // decided the outcome yet, the listener still gets success.
        reportStatus(reason, this.closed ? 0 : 1);
        if (this.finished.compareAndSet(false, true)) {
            notifyListener(true);
        }
        finishActivity();
    }

    /**
     * Ends the ad without reporting or notifying the listener. If the screen has not been created
     * yet, it closes itself in onAfterCreate.
     */
    public void cancel() {
        if (!this.finished.compareAndSet(false, true)) {
            return;
        }
        finishActivity();
    }

    /**
     * Only the first outcome counts. It reports the error, closes the screen if asked, then tells
     * the listener false.
     */
    public final void failWith(int errorCode, int httpStatus, String errorMsg, boolean finishScreen) {
        if (!this.finished.compareAndSet(false, true)) {
            return;
        }
        reportError(errorCode, httpStatus, errorMsg);
        if (finishScreen) {
            finishActivity();
        }
        notifyListener(false);
    }

    public final void notifyListener(boolean success) {
        if (this.listener != null) {
            this.listener.onResult(success);
        }
    }

    public final void reportError(int errorCode, int httpStatus, String errorMsg) {
        com.lormetix.adn.report.ReportEvent event = new com.lormetix.adn.report.ReportEvent(6000329);
        event.setEntry(this.eventParams);
        event.setErrorCode(errorCode);
        event.setStatus(httpStatus);
        event.setElapsed(elapsedSinceStart());
        if (errorMsg != null) {
            // The message is attached only when there is one, so HTTP errors and render loss,
            // which pass null, carry just their codes.
            event.setParams(new com.lormetix.adn.report.EventCallback().put("error_msg", errorMsg));
        }
        com.lormetix.adn.event.EventDispatcher.dispatch(event);
    }

    public final void reportStatus(int reason, int hasError) {
        com.lormetix.adn.report.ReportEvent event = new com.lormetix.adn.report.ReportEvent(6000330);
        event.setEntry(this.eventParams);
        event.setErrorCode(reason);
        event.setStatus(hasError);
        event.setElapsed(elapsedSinceStart());
        com.lormetix.adn.event.EventDispatcher.dispatch(event);
    }

    public interface CloseListener {
        void onResult(boolean success);
    }

    public class FullscreenWebViewClient extends ObservingWebViewClient {
        @Override
        public void onPageFinished(String url) {
            FullscreenWebAd.this.finishOnce();
        }

        @Override
        public void onReceivedError(int code, String description, String failingUrl) {
            FullscreenWebAd.this.failWith(0, code, description, true);
        }

        @Override
        public void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Subresource failures are ignored; only the main document, or a request with unknown
            // frame, fails the ad.
            if (request != null && !request.isForMainFrame()) {
                return;
            }
            // A missing response is reported as status 0.
            int statusCode = errorResponse != null ? errorResponse.getStatusCode() : 0;
            FullscreenWebAd.this.failWith(0, statusCode, null, true);
        }

        @Override
        public void onRenderGone() {
            // errorCode 1 separates render loss from load and HTTP errors, which use 0.
            FullscreenWebAd.this.failWith(1, 0, null, true);
        }
    }
}
