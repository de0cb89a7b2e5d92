package com.rendatra.dfpool;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The pool of loaded full-screen ads that {@link DFPoolAdapter} serves to the mediation
 * waterfall. Ads are put in per slot with their value; a waterfall line claims one worth at least
 * its floor (a bottom line takes any); the show then takes an ad of the kind it shows.
 */
public final class DFPoolBridge {
    public static final int INTERSTITIAL = 0;
    public static final int REWARDED = 1;

    private static final String TAG = "DFPool";
    private static final Map<String, List<PoolAd>> POOL = new HashMap<>();

    private DFPoolBridge() {
    }

    /** A pooled ad: the loaded ad object, its kind and its value (same unit as the floors). */
    public static final class PoolAd {
        public final Object ad;
        final int kind;
        final double value;
        boolean claimed;

        PoolAd(Object ad, int kind, double value) {
            this.ad = ad;
            this.kind = kind;
            this.value = value;
        }
    }

    /** Puts a loaded ad of the given kind in the slot's pool. */
    public static synchronized void put(String slotId, int kind, Object ad, double value) {
        POOL.computeIfAbsent(slotId, k -> new ArrayList<>()).add(new PoolAd(ad, kind, value));
        logD(slotId + " pooled kind=" + kind + " value=" + value);
    }

    /**
     * Claims the slot's best unclaimed ad for a waterfall line: one worth at least the floor
     * (a floor of 0 or less is no floor), or any ad on a bottom line.
     */
    public static synchronized boolean claimForWaterfall(String slotId, double floor, boolean isBottom) {
        PoolAd best = null;
        for (PoolAd entry : POOL.getOrDefault(slotId, new ArrayList<>())) {
            boolean fits = isBottom || floor <= 0 || entry.value >= floor;
            if (!entry.claimed && fits && (best == null || entry.value > best.value)) {
                best = entry;
            }
        }
        if (best != null) {
            best.claimed = true;
        }
        logD(slotId + " claim floor=" + floor + " bottom=" + isBottom + " -> " + (best != null));
        return best != null;
    }

    /** Takes an ad of the kind out of the slot's pool, a claimed one first; null when none. */
    public static synchronized PoolAd takeForShow(String slotId, int kind) {
        List<PoolAd> entries = POOL.get(slotId);
        if (entries == null) {
            return null;
        }
        PoolAd taken = null;
        for (PoolAd entry : entries) {
            if (entry.kind == kind && (taken == null || entry.claimed && !taken.claimed)) {
                taken = entry;
            }
        }
        entries.remove(taken);
        return taken;
    }

    public static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void logD(String message) {
        Log.d(TAG, message);
    }

    public static void reportPaid(String slotId, PoolAd poolAd, AdValue value, ResponseInfo responseInfo) {
        AdapterResponseInfo adapter = responseInfo != null ? responseInfo.getLoadedAdapterResponseInfo() : null;
        logD(slotId + " paid " + value.getValueMicros() + " " + value.getCurrencyCode()
                + " kind=" + poolAd.kind + " source=" + (adapter != null ? adapter.getAdSourceName() : ""));
    }
}
