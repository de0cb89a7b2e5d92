/*
 * Runs one ad request for a placement. A series of gates can end it early with an error; otherwise
 * a JSON impression request is POSTed, and the response is checked for HTTP status, ret code and
 * campaigns, then parsed into ad and response pairs, filtered, registered and preloaded before the
 * callback gets the kept ads. The requesting flag is the only shared state: it allows one
 * in-flight request per instance and is cleared as either HTTP callback starts. Each stage reports
 * an event through EventDispatcher with the same log entry, and filter results are reported on a
 * background thread via trackAsync.
 */
package com.lormetix.adn.filter;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.lormetix.adn.registry.AdRegistry;
import com.lormetix.adn.log.Logger2;
import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.net.HttpCallback;
import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.options.RequestOptions;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.http.TimedHttpResponse;
import com.lormetix.adn.http.BaseRequest;
import com.lormetix.adn.http.HttpResponse;
import com.lormetix.adn.stats.RequestStats;
import com.lormetix.adn.util.BackgroundExecutor;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.EventCallback;
import com.lormetix.adn.model.AdInfo;
import com.lormetix.adn.ads.AdConfig;
import com.lormetix.adn.ads.LormeTixAd;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.script.BizScriptRunner;
import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.toast.JsonBuilder;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.track.Tracker;
import com.lormetix.adn.support.BitrateMath;
import com.lormetix.adn.device.DeviceInfo2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Orchestrates ad requests: guard chain, request building, transport,
 * response parsing, filtering, and caching.
 *
 * Guard chain (checked in order):
 *   VideoStatsGate -> ConsentGate -> EmptyPlacement -> ConcurrentCheck ->
 *   RequestBuilder -> HttpClient -> AdFilter -> AdRegistry
 */
public class AdRequester {
    public final String placementId;
    /**
     * Set when a request is sent and cleared at the start of onFailure and onResponse; a requestAd
     * call made while it is set is dropped.
     */
    public final AtomicBoolean requesting = new AtomicBoolean(false);

    public AdRequester(String placementId) {
        this.placementId = placementId;
    }

    public void requestAd(AdConfig config, LormeTixAdFormat format, AdLoadCallback callback) {
        // All outcomes below go through this WeakListener built around the callback, not to the
        // callback directly.
        WeakListener listener = new WeakListener(callback);

        AdLogEntry entry = new AdLogEntry();
        entry.setPlacementId(this.placementId);
        entry.setAdType(format.type);
        // Reported before any gate, so every call produces this event even when it is rejected
        // next.
        EventDispatcher.report(6000000, entry);

        // Video error rates are checked first. A rejection yields the error for code -1 and no
        // further event from this method, since the gate itself reports 6000001 with 8, 9 or 10 on
        // every rejection.
        if (!VideoStatsGate.getInstance().shouldRequest(entry)) {
            listener.onError(AdErrors.errorForCode(-1));
            return;
        }

        // Without consent the request ends with the error for code 1 and, unlike the later gates,
        // with no 6000001 event or log line.
        if (!ConsentGate.isGranted()) {
            listener.onError(AdErrors.errorForCode(1));
            return;
        }

        // A non-null result from getRequiredResult is passed to the callback unchanged, reported
        // as 6000001 with priority argument 1, and logged.
        AdInternalError adError = ConsentGate.getInstance().getRequiredResult();
        if (adError != null) {
            listener.onError(adError);
            EventDispatcher.reportWithPriority(6000001, entry, 1);
            Logger2.log(adError.toString(), entry);
            return;
        }

        // An empty or null placement id gets error 4004 and 6000001 with argument 0. This check
        // comes after consent, so an empty id without consent still gets error 1.
        if (TextUtils.isEmpty(this.placementId)) {
            AdInternalError emptyAdError = AdErrors.errorForCode(4004);
            listener.onError(emptyAdError);
            EventDispatcher.reportWithPriority(6000001, entry, 0);
            Logger2.log(emptyAdError.toString(), entry);
            return;
        }

        // compareAndSet both tests and claims the flag, so two concurrent calls cannot both pass.
        // The losing call reports 6000001 with argument 2 and logs, and its callback is never
        // invoked.
        if (!this.requesting.compareAndSet(false, true)) {
            EventDispatcher.reportWithPriority(6000001, entry, 2);
            Logger2.log("Requesting", entry);
            return;
        }

        // The impression body is serialised to JSON text and sent as the raw bytes of a POST to
        // the DeviceInfo2 endpoint.
        RequestBuilder impRequest = RequestBuilder.createImpRequest(config, format, this.placementId);
        HttpRequest forwardRequest = new HttpRequest(DeviceInfo2.getEndpoint(), BaseRequest.Method2.POST, impRequest.toJsonObject().toString().getBytes());
        // The start time uses elapsedRealtime, so the elapsed value reported on success is not
        // affected by wall-clock changes.
        long requestStartTime = SystemClock.elapsedRealtime();

        HttpClient.getInstance().send(forwardRequest, RequestOptions.Priority.High, new HttpCallback() {
            @Override
            public void onFailure(BaseRequest failRequest, int errorCode, Exception exception) {
                // The flag is cleared first, so a new request can start even if error conversion
                // or reporting below throws.
                AdRequester.this.requesting.set(false);
                // The exception alone decides the error given to the callback; the HTTP error code
                // only goes into the 6000003 event with type 2.
                AdInternalError error = AdErrors.errorFromException(exception);
                listener.onError(error);
                RequestStats reqStats = new RequestStats()
                        .setErrorMsg(exception.getMessage());
                EventDispatcher.reportQueuedFull(
                        6000003,
                        entry,
                        2,
                        errorCode,
                        reqStats);
                Logger2.log(error.toString() + "/" + exception.getMessage(), entry);
            }

            @Override
            public void onResponse(BaseRequest request, HttpResponse httpResponse) {
                // The end time is taken before any parsing, so the reported elapsed time covers
                // the request up to this callback, not the JSON work that follows.
                long requestEndTime = SystemClock.elapsedRealtime();
                AdRequester.this.requesting.set(false);

                int statusCode = httpResponse.getStatusCode();
                // Any status other than 200, including other 2xx codes, ends here. For example, a
                // 404 gives error 3000 with message "404" and a 6000003 event with type 1 and code
                // 404. Returning here also skips the Tracker flush at the end.
                if (statusCode != 200) {
                    AdInternalError httpError = AdErrors.errorFor(3000, String.valueOf(statusCode));
                    listener.onError(httpError);
                    EventDispatcher.reportQueuedFull(6000003, entry, 1, statusCode, (EventCallback) null);
                    Logger2.log(httpError.toString(), entry);
                    return;
                }

                try {
                    RequestStats reqStats = new RequestStats().setElapsed(requestEndTime - requestStartTime);
                    // 6000004 carries the elapsed time and is reported for every 200 response
                    // before the body is parsed, so it fires even when the body later proves
                    // invalid.
                    EventDispatcher.reportWithCallback(6000004, entry, reqStats);

                    JSONObject responseObj = new JSONObject(httpResponse.getBody());
                    responseObj.toString();

                    // A missing ret counts as 0 through optInt. A nonzero code becomes error 1:
                    // ret 5 with ret_msg "bad" gives the message "5, bad", and ret 5 with an empty
                    // ret_msg gives just "5".
                    int retCode = responseObj.optInt("ret");
                    if (retCode != 0) {
                        String retMsg = responseObj.optString("ret_msg");
                        AdInternalError retError = AdErrors.errorFor(1,
                            TextUtils.isEmpty(retMsg) ? String.valueOf(retCode) : retCode + ", " + retMsg);
                        listener.onError(retError);
                        EventDispatcher.reportQueuedFull(
                                6000006,
                                entry,
                                1,
                                retCode,
                                (EventCallback) null);
                        Logger2.log(retError.toString(), entry);
                        return;
                    }

                    // A missing, non-array or empty campaign_info ends the request with error 1
                    // and a 6000006 event of type 2; like the other early returns, it skips the
                    // Tracker flush.
                    JSONArray campaignArray = responseObj.optJSONArray("campaign_info");
                    if (campaignArray == null || campaignArray.length() == 0) {
                        AdInternalError emptyError = AdErrors.errorFor(1, null);
                        listener.onError(emptyError);
                        EventDispatcher.reportQueuedFull(
                                6000006,
                                entry,
                                2,
                                0,
                                (EventCallback) null);
                        Logger2.log(emptyError.toString(), entry);
                        return;
                    }

                    // exp_info arrives as a string holding JSON. When JsonBuilder yields an
                    // object, it is stored in ConfigReader for this format and also given to every
                    // AdResponse2 below.
                    JSONObject expInfoObj = new JsonBuilder(responseObj.optString("exp_info")).build();
                    if (expInfoObj != null) {
                        ConfigReader.setConfig(expInfoObj, format);
                    }

                    // ad_config is likewise a JSON string inside control_config. It maps each
                    // campaign's tid to that campaign's item config, and stays null when
                    // control_config is absent.
                    JSONObject adConfigObj = null;
                    JSONObject controlConfig = responseObj.optJSONObject("control_config");
                    if (controlConfig != null) {
                        adConfigObj = new JsonBuilder(controlConfig.optString("ad_config")).build();
                    }

                    List<Pair<LormeTixAd, AdResponse2>> parsedAds = new ArrayList<>();
                    String appId = SdkManager.getInstance().getAdConfig().getAppKey();
                    AdInfo adInfo = AdInfo.of(format);

                    // getJSONObject throws for a non-object entry, which sends the whole response
                    // to the catch block with error 3001 rather than skipping that campaign.
                    for (int i = 0; i < campaignArray.length(); i++) {
                        JSONObject campaignObj = campaignArray.getJSONObject(i);

                        JSONObject adItemConfig = null;
                        if (adConfigObj != null) {
                            adItemConfig = adConfigObj.optJSONObject(campaignObj.optString("tid"));
                        }

                        AdResponse2 adResponse = new AdResponse2(
                                appId,
                                AdRequester.this.placementId,
                                adInfo,
                                campaignObj,
                                expInfoObj,
                                adItemConfig);
                        adResponse.setAdConfig(config);
                        Pair<LormeTixAd, AdResponse2> adWithResponse = Pair.create(
                                AdWrapper.wrap(adResponse),
                                adResponse);
                        parsedAds.add(adWithResponse);
                        // Each response keeps the caller's AdConfig, and its lormeTixAd field
                        // points back to the wrapper paired with it, so either half of a pair
                        // reaches the other.
                        adResponse.lormeTixAd = adWithResponse.first;
                    }

                    // Filtering splits the parsed pairs into kept and filtered. Only kept pairs
                    // are registered, preloaded and passed to the callback; filtered ones appear
                    // only in the event extras.
                    AdFilter.FilterResult filterResult = AdFilter.filterAds(parsedAds, AdRequester.this.placementId, format);
                    List<Pair<LormeTixAd, AdResponse2>> validAds = filterResult.kept;

                    // Bytes and duration are read only from a TimedHttpResponse; any other
                    // response passes 0 bytes and 0.0 seconds to computeBitrate.
                    long bitrate = BitrateMath.computeBitrate(
                        httpResponse instanceof TimedHttpResponse ? ((TimedHttpResponse) httpResponse).getByteCount() : 0L,
                        httpResponse instanceof TimedHttpResponse ? ((TimedHttpResponse) httpResponse).getDurationSeconds() : 0.0);

                    for (Pair<LormeTixAd, AdResponse2> validAd : validAds) {
                        AdResponse2 resp = (AdResponse2) validAd.second;
                        // One bitrate, computed for the whole HTTP response, is stored on every
                        // kept ad before applyBitrate runs on it.
                        resp.setBitrate(bitrate);
                        BitrateMath.applyBitrate(resp);
                        // Each kept ad is registered in both AdRegistry and InterceptRegistry
                        // before the callback sees it.
                        AdRegistry.getInstance().register(resp);
                        com.lormetix.adn.intercept.InterceptRegistry.getInstance().register(resp);
                        // Video ads start a preload with the ad's URL, preload size and bitrate.
                        // Any ad with an audio URL also has its audio cached, with callbacks that
                        // ignore the outcome.
                        if (resp.isVideo()) com.lormetix.adn.player.PlayerFacade.preloadSafe(resp.getVideoUrl(), resp.getVideoPreloadBytes(), resp.getVideoBitrate(), new com.lormetix.adn.player.BandwidthReporter(resp.getVideoBitrate(), resp));
                        if (resp.getAudioUrl() != null) com.lormetix.adn.audio.AudioCache.cacheAudio(resp, resp.getAudioUrl(), new com.lormetix.adn.audio.AudioCache.AudioCacheCallback() {
                            public void onSuccess(String cachedFilePath) { }
                            public void onError(String path, int reason) { }
                        });
                    }

                    EventCallback eventExt = new EventCallback().put("filtered_ads", AdFilter.toJsonArray(filterResult.filtered));
                    // If filtering drops every ad, the caller gets error 1 and 6000006 with type
                    // 2, the same as an empty campaign list, with the filtered ads in the extras.
                    if (validAds.isEmpty()) {
                        AdInternalError filterError = AdErrors.errorFor(1, null);
                        listener.onError(filterError);
                        AdRequester.this.trackAsync(filterResult, entry,
                                6000006,
                                2,
                                0,
                                eventExt);
                        Logger2.log(filterError.toString(), entry);
                    } else {
                        // The success event is logged against an entry built from the first kept
                        // ad's response instead of the request entry, and its type and code are
                        // null.
                        AdLogEntry forwardEntry = AdLogEntry.fromResponse((AdResponse2) ((Pair) filterResult.kept.get(0)).second);
                        eventExt.put("ads", AdFilter.toJsonArray(validAds));
                        // onAdsLoaded runs on the thread running onResponse, before the tracking
                        // event is queued.
                        listener.onAdsLoaded(validAds);
                        AdRequester.this.trackAsync(filterResult, forwardEntry,
                                6000007, (Integer) null,
                                (Integer) null,
                                eventExt);
                    }
                } catch (Exception e) {
                    // JSON errors and any other exception thrown during parsing, filtering or
                    // registration end here as error 3001 with the exception message, reported as
                    // 6000005.
                    AdInternalError parseError = AdErrors.errorFor(3001, e.getMessage());
                    listener.onError(parseError);
                    EventCallback eventExt = new EventCallback();
                    eventExt.put("error_msg", e.getMessage());
                    EventDispatcher.reportWithExtraCallback(
                            6000005,
                            entry,
                            0,
                            eventExt);
                    Logger2.log(parseError.toString(), entry);
                }
                // Reached only after the filter step or the catch block; the earlier returns skip
                // this flush.
                Tracker.getInstance().flush();
            }
        });

        // Reported on the calling thread right after send is called, and only when the request got
        // past every gate.
        EventDispatcher.report(6000002, entry);
    }

    public static AdRequester create(String placementId) {
        return new AdRequester(placementId);
    }

    /**
     * Runs on BackgroundExecutor, so the script call in buildTrackExt does not block the response
     * callback. The script extras are merged with the given ones and sent with reportQueuedFull.
     */
    public final void trackAsync(final AdFilter.FilterResult filterResult, final AdLogEntry logEntry, final int eventId, final Integer type, final Integer code, final EventCallback callback) {
        BackgroundExecutor.executor.execute(() -> {
            EventCallback eventExt = AdRequester.mergeExtras(callback, AdRequester.this.buildTrackExt(filterResult));
            EventDispatcher.reportQueuedFull(eventId, logEntry, type, code, eventExt);
        });
    }

    public final JSONObject buildTrackExt(AdFilter.FilterResult filterResult) {
        // Without payloads there is nothing for the script, so null is returned and mergeExtras
        // keeps the given extras unchanged.
        if (filterResult.payloads.isEmpty()) {
            return null;
        }
        try {
            JSONObject filteredAds = new JSONObject();
            // The payloads are wrapped under expiredAd and handed to the on_ad_track_ext script
            // function; any Throwable, including a script failure, yields null.
            filteredAds.put("expiredAd", new JSONObject(filterResult.payloads));
            return BizScriptRunner.getInstance().invokeFunction("on_ad_track_ext", filteredAds, null, null);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Merges the script extras with the given extras; keys of the given extras win.
     */
    public static EventCallback mergeExtras(EventCallback base, JSONObject extra) {
        // A null or empty script result returns base itself rather than a copy.
        if (extra == null || extra.length() == 0) {
            return base;
        }
        EventCallback merged = new EventCallback();
        // extra is copied first and base second, so on a shared key base overwrites: extra {a:1,
        // b:2} and base {b:3} give {a:1, b:3}.
        JSONObject[] sources = {extra, base.toJson()};
        for (JSONObject source : sources) {
            if (source == null) {
                continue;
            }
            Iterator<String> it = source.keys();
            while (it.hasNext()) {
                String key = it.next();
                merged.put(key, source.opt(key));
            }
        }
        return merged;
    }
}
