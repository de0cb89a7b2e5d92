/*
 * Drives SDK start-up and periodic config refresh by posting config requests and letting
 * InitResponseCallback report back. start sends a retry-mode request, and after success the
 * callback schedules a refresh 30 minutes later. Each refresh schedules the next one as it is
 * sent, whatever the reply. On failure, a business script decides whether to resend or give up,
 * and on success another script supplies consent limits.
 */
package com.lormetix.adn.config;

import com.lormetix.adn.toast.JsonBuilder;
import com.lormetix.adn.toast.TaskScheduler;
import com.lormetix.adn.util.ActivityTracker;
import com.lormetix.adn.util.BackgroundExecutor;
import com.lormetix.adn.ads.LormeTixAdError;
import com.lormetix.adn.managers.OnStartListener;
import com.lormetix.adn.filter.RequestBuilder;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.device.DeviceInfo2;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.script.BizScriptRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * SDK initialization manager.
 * Handles config fetching and retry logic.
 */
public class SdkInitializer {

    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * Counts resends since the last start or success; the callback zeroes it on success, and it is
     * passed to the failure script and marks later requests as repeats.
     */
    public int retryCount;
    public static volatile JSONObject cityInfo = new JSONObject();


    public abstract static class SdkInitializerHolder {
        public static final SdkInitializer INSTANCE = new SdkInitializer();
    }

    public static SdkInitializer getInstance() {
        return SdkInitializerHolder.INSTANCE;
    }

    public boolean isStarted() {
        return started.get();
    }

    public final void fetchConfig(boolean retry, OnStartListener listener) {
        // Retry mode builds the fuller request, flagged as a repeat when retryCount is above zero,
        // and posts it to the retry URL; refreshes post a minimal body to the init URL.
        com.lormetix.adn.filter.RequestBuilder body = retry
                ? com.lormetix.adn.filter.RequestBuilder.createRetryRequest(retryCount > 0)
                : RequestBuilder.createMinimalRequest();
        String url = retry ? com.lormetix.adn.device.DeviceInfo2.getRetryUrl()
                : DeviceInfo2.getInitUrl();
        HttpRequest request = new HttpRequest(
                url,
                HttpRequest.Method2.POST,
                body.toJsonObject().toString().getBytes()
        );

        HttpClient.getInstance().send(
                request,
                com.lormetix.adn.options.RequestOptions.Priority.High,
                new InitResponseCallback(this, retry, listener)
        );

        // Only refreshes reschedule themselves here; retry-mode requests get their first refresh
        // scheduled by the callback, and only after success.
        if (!retry) {
            scheduleRetry();
        }
    }

    public final void scheduleRetry() {
        BackgroundExecutor.scheduler.schedule(
                new Runnable() {
                    @Override
                    public void run() {
                        fetchConfig(false, null);
                    }
                },
                30,
                TimeUnit.MINUTES);
    }


    public final void handleInitFailure(final int errCode, LormeTixAdError error, JSONObject initResp, final OnStartListener listener) {
        JSONObject args = new JsonBuilder()
                .put("errorCode", errCode)
                .put("initResp", initResp)
                .put("retryCount", retryCount)
                .build();

        BizScriptRunner bizScriptRunner = BizScriptRunner.getInstance();
        JSONObject result = bizScriptRunner.invokeFunction("on_init_failed", args, null, null);
        // A negative or missing delaySeconds becomes 0; for example, 15 gives a resend after 15000
        // ms.
        long delay = Math.max(0, result.optLong("delaySeconds"));
        if (result.optBoolean("shouldRetry")) {
            retryCount++;
            TaskScheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    fetchConfig(true, listener);
                }
            }, delay * 1000);
        } else {
            retryCount = 0;
            // Event dispatch is enabled only when the script returned the boolean true, not a
            // string or a number.
            EventDispatcher.setEnabled(Boolean.TRUE.equals(result.opt("failureStatSwitch")));
            listener.onStartFailed(error);
        }
    }

    public final boolean applyInitResponse(JSONObject initResp, int complianceState) {
        JSONObject args = new JsonBuilder()
                .put("initResp", initResp)
                .build();

        BizScriptRunner bizScriptRunner = BizScriptRunner.getInstance();
        JSONObject result = bizScriptRunner.invokeFunction("on_init_success", args, null, null);

        ActivityTracker.getInstance().setTrackedActivities(result.optJSONArray("ac"));

        // An empty script result leaves the consent settings untouched, and success then rests on
        // compliance state alone: 1 succeeds and any other value fails.
        if (result.length() == 0) {
            return complianceState == 1;
        }


        ConsentGate.setBlockedKeys(result.optJSONArray("info_collect_blacklist"));
        ConsentGate.setBlockedEventIds(result.optJSONArray("event_blacklist"));

        Object sendRequestAbility = result.opt("send_request_ability");
        // Only a boolean true grants sending; a missing key or any other value revokes it.
        ConsentGate.setGranted(Boolean.valueOf(Boolean.TRUE.equals(sendRequestAbility)));
        return true;
    }

    public void start(OnStartListener listener) {
        retryCount = 0;
        fetchConfig(true, listener);
    }

    public JSONObject getCityInfo() {
        // This returns null whenever ConsentGate.isKeyBlocked("city_info") is true.
        if(ConsentGate.isKeyBlocked("city_info")) {
            return null;
        }
        // May be null if the last reply carried control_config without a city_info object.
        return cityInfo;
    }
}
