/*
 * Turns web view callbacks into analytics reports for one ad render. Two one-shot flags shape the
 * reports. pageStarted sends the start report and stamps the start time. reported lets only the
 * first of page finish, load error or main-frame HTTP error send the outcome, and destroy sends a
 * fallback failure if none came. Every start, error and finish is also queued in pendingEvents and
 * sent as one JSON array at destroy, along with a separate report when no page ever started.
 */
package com.lormetix.adn.webview;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.lormetix.adn.config.RemoteConfig;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.stats.ReportParams;

import java.util.Deque;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReportingWebViewClient extends ObservingWebViewClient {
    public final AdLogEntry eventContext;
    public com.lormetix.adn.response.AdResponse2 config;
    public String currentUrl = null;
    public boolean pageStarted = false;
    public boolean reported = false;
    /**
     * Time of the last URL change; the render-loss and no-start reports measure from it.
     */
    public long lastActivityTime = 0;
    /**
     * Stays -1 until the first onPageStarted stamps it.
     */
    public long pageStartTime = -1;
    /**
     * Entries hold t, result (0 start, 1 error, 2 finish) and url; error entries add errorCode and
     * errorMsg.
     */
    public final Deque<JSONObject> pendingEvents = new LinkedList<>();

    public ReportingWebViewClient(com.lormetix.adn.response.AdResponse2 config) {
        this.eventContext = AdLogEntry.create(config);
        this.config = config;
    }

    /**
     * Any exception from building the JSON is swallowed, so logging never breaks a callback.
     */
    public final void recordEvent(int resultType, String url, int errorCode, String errorMsg) {
        try {
            // A finished entry right after an error for the same url is not recorded
            if (resultType == 2 && !pendingEvents.isEmpty()) {
                JSONObject last = pendingEvents.peekLast();
                if (last != null && TextUtils.equals(last.getString("url"), url) && last.getInt("result") == 1) {
                    return;
                }
            }

            JSONObject entry = new JSONObject()
                    .put("t", RemoteConfig.getInstance().getServerTime())
                    .put("result", resultType)
                    .put("url", url);

            // Only error entries carry a code and message.
            if (resultType == 1) {
                entry.put("errorCode", errorCode).put("errorMsg", errorMsg);
            }

            pendingEvents.offerLast(entry);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPageFinished(String url) {
        if (!reported) {
            reported = true;
            // Duration runs from the first page start to the first finish; later finishes only add
            // log entries.
            long duration = SystemClock.elapsedRealtime() - pageStartTime;
            EventDispatcher.reportWithExtraCallback(6001002, eventContext, config.getRenderMode(), (new ReportParams()).setDuration(duration));
        }
        recordNavigation(2, url);
    }

    @Override
    public void onRenderGone() {
        // Milliseconds since the last URL change, cut to int.
        int mayZombie = (int) (SystemClock.elapsedRealtime() - lastActivityTime);
        EventDispatcher.reportWithExtra(6001005, eventContext, mayZombie);
    }

    @Override
    public void onDestroy() {
        // No outcome arrived before teardown, so a failure with code 10001 is reported for the
        // last known URL.
        if (!reported) {
            ReportParams params = new ReportParams().setUrl(currentUrl);
            EventDispatcher.sendEvent(6001001, eventContext, config.getRenderMode(), 10001, params);
        }
        // Sent on every destroy, as "[]" when nothing was logged.
        ReportParams payloadParams = new ReportParams().setPayload((new JSONArray(pendingEvents)).toString());
        EventDispatcher.reportWithExtraCallback(6001004, eventContext, config.getRenderMode(), payloadParams);
        if (!pageStarted) {
            ReportParams urlParams = new ReportParams().setUrl(currentUrl);
            // No page ever started, so report the last URL along with the time since it changed.
            EventDispatcher.sendEvent(6001006, eventContext, config.getRenderMode(), null, urlParams, false, (int) (SystemClock.elapsedRealtime() - lastActivityTime), null);
        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        if (!pageStarted) {
            pageStarted = true;
            pageStartTime = SystemClock.elapsedRealtime();
            EventDispatcher.reportQueued(6001000, eventContext, config.getRenderMode());
        }
        recordNavigation(0, url);
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        if (!reported) {
            reported = true;
            ReportParams params = new ReportParams().setUrl(failingUrl);
            EventDispatcher.sendEvent(6001001, eventContext, config.getRenderMode(), errorCode, params);
        }
        recordEvent(1, failingUrl, errorCode, description);
    }

    @Override
    public void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Subresource errors are ignored; a null request is treated as main frame.
        if (request != null && !request.isForMainFrame()) {
            return;
        }

        int statusCode = errorResponse == null ? 0 : errorResponse.getStatusCode();
        String urlStr = "";
        // A missing response gives status 0 and an empty reason.
        String statusInfo = errorResponse == null ? "" : errorResponse.getReasonPhrase();
        if (request != null && request.getUrl() != null) {
            urlStr = request.getUrl().toString();
        }

        if (!reported) {
            reported = true;
            ReportParams params = new ReportParams().setUrl(urlStr);
            EventDispatcher.sendEvent(6001001, eventContext, config.getRenderMode(), statusCode, params);
        }
        // The HTTP reason phrase is logged as the error message.
        recordEvent(1, urlStr, statusCode, statusInfo);
    }

    public final void recordNavigation(int resultType, String url) {
        recordEvent(resultType, url, 0, "");
    }

    @Override
    public void onUrlChanged(String url) {
        // Also used as the URL for the failure reports sent from onDestroy.
        currentUrl = url;
        lastActivityTime = SystemClock.elapsedRealtime();
    }
}
