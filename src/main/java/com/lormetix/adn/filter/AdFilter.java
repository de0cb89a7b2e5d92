/*
 * Removes ads from a loaded candidate list in three successive passes and reports what was
 * removed. filterAds runs the install-time pass, then the install-target pass on its survivors,
 * then the installed-state pass on theirs, so each pass sees only ads the earlier ones kept.
 * Candidates are Pairs whose second element is the ad response. All removed ads are collected into
 * one list and summarised in a single event, and payload strings come only from the install-time
 * pass. Two of the passes are switched by flags read once when the class loads.
 */
package com.lormetix.adn.filter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.action.IntentLauncher;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.config2.ConfigDefaults;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.response.AppAdResponse;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.EventCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AdFilter {

    /**
     * Set once in the static block below, so later config changes are not seen by this process.
     */
    public static final boolean installTimeFilterEnabled; 
    public static final boolean installedFilterEnabled; 

    static {
        // Only the value 1 enables the install-time pass; 1 is also the default passed in.
        installTimeFilterEnabled = ConfigReader.getInt("efen", 1) == 1;
        // No format or placement is supplied here, unlike the per-placement lookup in
        // filterByTarget.
        installedFilterEnabled = ConfigReader.getIntWithExperiment("skdhrad", ConfigDefaults.DEFAULT_SWITCH.intValue(), null, null) == 1;
    }

    /**
     * Result of one pass: kept and filtered split the input in order, and payloads is empty except
     * when it comes from splitByInstallTime.
     */
    public static final class FilterResult {

        public final List kept;

        public final List filtered;

        public final Map payloads;

        public FilterResult(List kept, List filtered, Map payloads) {
            this.kept = kept;
            this.filtered = filtered;
            this.payloads = payloads;
        }
    }

    
    /**
     * An empty input returns the same list untouched, with no report. The final kept list comes
     * from the last pass, and filtered joins the removals of all three passes in pass order.
     * Example: 10 ads, with 2 dropped by install time, 1 by target and 3 as installed, leaves 4
     * kept and 6 filtered.
     */
    public static FilterResult filterAds(List ads, String placement, LormeTixAdFormat adFormat) {

        if (ads.isEmpty()) return new FilterResult(ads, Collections.EMPTY_LIST, Collections.EMPTY_MAP);

        FilterResult r0 = splitByInstallTime(ads);

        FilterResult r1 = filterByTarget(r0.kept, placement, adFormat);

        FilterResult r2 = splitByInstallState(r1.kept);

        List filtered = new ArrayList<>();
        filtered.addAll(r0.filtered); 
        filtered.addAll(r1.filtered); 
        filtered.addAll(r2.filtered); 

        
        if (!filtered.isEmpty()) {
            // The first filtered ad stands for the whole batch in the summary event, which also
            // carries the filtered count against the original input size. Its response must be an
            // AppAdResponse or the cast throws.
            Pair ad = (Pair) filtered.get(0);
            EventCallback callback = new EventCallback().put("filtered_ads", toJsonArray(filtered));
            EventDispatcher.reportQueuedFull(6000008, AdLogEntry.from((AppAdResponse) ad.second), filtered.size(), ads.size(), callback);
        }

        return new FilterResult(r2.kept, filtered, r0.payloads);
    }

    
    public static FilterResult filterByTarget(List ads, String placement, LormeTixAdFormat adFormat) {

        // Looked up per ad format and placement on every call, so this pass can be off for some
        // placements only.
        boolean enabled = ConfigReader.getIntWithExperiment("enfai", 1, adFormat, placement) == 1;

        if (!enabled) return new FilterResult(ads, Collections.EMPTY_LIST, Collections.EMPTY_MAP);

        List kept = new ArrayList<>();
        List filtered = new ArrayList<>();
        int adFilterType = 1;
        for (Pair ad : (List<Pair>) ads) {
            AdResponse2 response2 = (AdResponse2) ad.second;
            int target = response2.getInstallTarget();
            // Only targets 1 and 2 trigger a package lookup; any other target keeps the ad without
            // querying PackageManager.
            boolean declareInstalled = target == 1 || target == 2;
            boolean shouldFilter = false;
            if (declareInstalled) {
                long installedTime = getFirstInstallTime(response2.getPackageName());
                shouldFilter = isInstallMatch(target, installedTime);
            }
            // Ads whose install target matches the app's install state are filtered out
            if (shouldFilter) {
                filtered.add(ad);
            } else {
                kept.add(ad);
            }
            // Kept ads are reported too, with filter_result 0.
            reportFilterResult(response2, adFilterType, shouldFilter);
        }
        return new FilterResult(kept, filtered, Collections.EMPTY_MAP);
    }

    
    /**
     * Ads with an offset above 5000 pass through unreported, and the rest are removed and
     * reported. Example: offsets 6000 and 3000 leave the first kept and the second filtered.
     */
    public static FilterResult splitByInstallTime(List ads) {

        if (!installTimeFilterEnabled) {
            return new FilterResult(ads, Collections.EMPTY_LIST, Collections.EMPTY_MAP);
        }

        List kept = new ArrayList<>();
        List filtered = new ArrayList<>();
        Map payloads = new LinkedHashMap<>();

        // Captured once, so every payload from this call carries the same ts.
        long now = System.currentTimeMillis();

        int adFilterType = 3;
        for (Pair ad : (List<Pair>) ads) {
            AdResponse2 response2 = (AdResponse2) ad.second;
            if (!isWithinLimit(response2.getInstallTimeOffset())) {
                kept.add(ad);
                continue;
            }

            
            reportFilterResult(response2, adFilterType, true);
            filtered.add(ad);

            // Filtered ads with a package name and id contribute a payload
            String packageName = response2.getPackageName();
            String identityId = response2.getIdentityId();
            if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(identityId)) {
                boolean installed = IntentLauncher.isAppInstalled(packageName);
                // Installed state is checked only for ads that will get a payload. Payloads are
                // keyed by identity id, so a later ad with the same id replaces the earlier
                // payload.
                String payload = buildPayload(response2.getSid(), installed ? 1 : 0, now, response2.getBias());
                // buildPayload returns null on a JSON failure; the ad stays filtered but gets no
                // payload.
                if (payload == null) continue;
                payloads.put(identityId, payload); 
            }
        }

        if (!payloads.isEmpty()) {
            payloads.size();
        }

        return new FilterResult(kept, filtered, payloads);
    }

    
    /**
     * Only AppAdResponse instances can be removed here, based on their own isInstalled flag; other
     * response types are always kept. Removed ads are reported with filter type 2, and kept ones
     * are not reported.
     */
    public static FilterResult splitByInstallState(List ads) {
        if (!installedFilterEnabled) {
            return new FilterResult(ads, Collections.EMPTY_LIST, Collections.EMPTY_MAP);
        }
        List kept = new ArrayList<>();
        List installed = new ArrayList<>();
        int adFilterType = 2;
        for (Pair ad : (List<Pair>) ads) {
            AdResponse2 r = (AdResponse2) ad.second;
            if (r instanceof AppAdResponse) {
                AppAdResponse adResponse = (AppAdResponse) r;
                if (adResponse.isInstalled()) {
                    installed.add(ad);
                    reportFilterResult(r, adFilterType, true);
                } else {
                    kept.add(ad);
                }
            } else {
                kept.add(ad);
            }
        }
        return new FilterResult(kept, installed, Collections.EMPTY_MAP);
    }

    
    /**
     * Target 1 matches an app with a known install time, and target 2 matches one without.
     * Example: target 1 with installTime 5 gives true, target 2 with 0 gives true, and target 1
     * with 0 gives false.
     */
    public static boolean isInstallMatch(int targetType, long installTime) {
        return targetType == 1 && installTime > 0L ||
                targetType == 2 && installTime == 0L;
    }


    /**
     * The bound is inclusive, and negative offsets also count as within the limit.
     */
    public static boolean isWithinLimit(int offsetSec) {
        long maxOffset = 5000L;
        return offsetSec <= maxOffset;
    }

    /**
     * Each pair's second element must be an AppAdResponse, otherwise the cast throws
     * ClassCastException.
     */
    public static JSONArray toJsonArray(List ads) {
        JSONArray array = new JSONArray();
        for (Pair ad : (List<Pair>) ads) {
            array.put(AdLogEntry.from((AppAdResponse) ad.second).toJson());
        }
        return array;
    }

    /**
     * Any failure while building returns null instead of throwing.
     */
    public static String buildPayload(String identityId, int result, long time, int offsetSec) {
        try {
            JSONObject object = new JSONObject();
            object.put("sid", identityId);
            object.put("flag", result);
            object.put("ts", time);
            object.put("bias", offsetSec);
            return object.toString();
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Returns 0 when the package is absent or the lookup fails for any reason, which
     * isInstallMatch reads as not installed. Needs SdkManager to hold an application context.
     */
    public static long getFirstInstallTime(String packageName) {
        PackageManager pm = SdkManager.getInstance().getAppContext().getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            return info.firstInstallTime;
        } catch (Throwable th) {
            return 0L;
        }
    }

    /**
     * Emits event 6000009 for one ad, adding install_target only for the target pass (type 1). The
     * response must be an AppAdResponse for the cast to succeed.
     */
    public static void reportFilterResult(AdResponse2 response2, int adFilterType, boolean filtered) {
        AdLogEntry adLogEntry = AdLogEntry.from((AppAdResponse) response2);
        EventCallback callback = new EventCallback().put("filter_type", adFilterType)
                .put("filter_result", filtered ? 1 : 0);

        if (adFilterType == 1) {
            callback.put("install_target", response2.getInstallTarget());
        }

        EventDispatcher.reportWithCallback(6000009, adLogEntry, callback);
    }

}
