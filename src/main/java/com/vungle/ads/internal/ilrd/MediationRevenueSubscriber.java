/*
 * Keeps revenue-callback subscriptions to mediation SDKs in line with the remote config.
 * subscribeNetworks runs the same decision for each network under the INSTANCE lock: unsubscribe
 * when config disables it, skip if already subscribed or marked absent, otherwise probe for the
 * SDK and subscribe. Each network has its own AtomicBoolean flag, and absentNetworks remembers
 * networks that were missing or whose subscription failed so later calls do not probe them again.
 */
package com.vungle.ads.internal.ilrd;

import android.content.Context;

import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.VungleLog;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediationRevenueSubscriber {
    private static final String TAG = "MediationRevenueSubscriber";

    public static final MediationRevenueSubscriber INSTANCE = new MediationRevenueSubscriber();

    /**
     * True while a subscription to that network is active; compareAndSet in updateSubscription
     * lets only one caller run unsubscribe per active subscription.
     */
    public static final AtomicBoolean maxSubscribed = new AtomicBoolean(false);
    public static final AtomicBoolean levelPlaySubscribed = new AtomicBoolean(false);

    // Networks whose SDK class is missing or whose subscription threw; they are not retried.
    public static final HashSet<String> absentNetworks = new HashSet<>();

    /**
     * The config check comes first, so a network disabled by config is torn down before any
     * probing. No code in this class removes entries from absentNetworks, so a network added there
     * stays skipped.
     */
    public static void updateSubscription(
            AtomicBoolean isSubscribed,
            String networkName,
            Function0<Boolean> hasSdk,
            Function0<Unit> subscribe,
            Function0<Unit> unsubscribe) {
        if (!ConfigManager.isIlrdEnabled(networkName)) {
            // The flag is cleared before unsubscribing, so a throwing unsubscribe is logged and
            // not attempted again.
            if (isSubscribed.compareAndSet(true, false)) {
                try {
                    unsubscribe.invoke();
                    VungleLog.debug(TAG, "ILRD disabled by config; unsubscribed from " + networkName);
                } catch (Throwable error) {
                    VungleLog.error(TAG, "Failed to unsubscribe from " + networkName, error);
                }
            }
            return;
        }

        if (isSubscribed.get() || absentNetworks.contains(networkName)) {
            return;
        }

        // hasSdk is reached only for networks that are enabled, not subscribed and not yet marked
        // absent, so a missing SDK is probed once.
        if (!hasSdk.invoke()) {
            absentNetworks.add(networkName);
            VungleLog.debug(TAG, networkName + " not present; skipping revenue subscription");
            AnalyticsClient.INSTANCE.logMetric(
                    Sdk.SDKMetric.SDKMetricType.ILRD_SUBSCRIPTION_RESULT,
                    0L,
                    null,
                    networkName + ":sdk_absent");
            return;
        }

        try {
            subscribe.invoke();
            // The flag is set only after subscribe returns; a throw leaves it false and adds the
            // network to absentNetworks instead.
            isSubscribed.set(true);
            VungleLog.debug(TAG, "Subscribed to " + networkName + " revenue events");
            AnalyticsClient.INSTANCE.logMetric(
                    Sdk.SDKMetric.SDKMetricType.ILRD_SUBSCRIPTION_RESULT,
                    0L,
                    null,
                    networkName + ":success");
        } catch (Throwable error) {
            VungleLog.error(TAG, "Failed to subscribe to " + networkName + " revenue events", error);
            absentNetworks.add(networkName);
            AnalyticsClient.INSTANCE.logMetric(
                    Sdk.SDKMetric.SDKMetricType.ILRD_SUBSCRIPTION_RESULT,
                    0L,
                    null,
                    networkName + ":failed:" + error.getClass().getSimpleName());
        }
    }

    /**
     * Synchronized so two concurrent calls cannot both see a network unsubscribed and register it
     * twice, and so the plain HashSet is not changed by two threads at once.
     */
    public final synchronized void subscribeNetworks(Context context) {
        updateSubscription(
                maxSubscribed,
                "max",
                AppLovinClassListProvider.INSTANCE,
                new RegisterMaxSubscriber(context),
                UnregisterMaxSubscriber.INSTANCE);
        updateSubscription(
                levelPlaySubscribed,
                "levelplay",
                LevelPlayClassListProvider.INSTANCE,
                StartLevelPlaySubscriber.INSTANCE,
                StopLevelPlaySubscriber.INSTANCE);
    }

    // Present only if every named class can be loaded.
    public static boolean areClassesPresent(String... classNames) {
        // Loads with initialize false, so the classes are found without running their static
        // initializers; the first name that fails ends the loop and returns false, and an empty
        // argument list returns true.
        try {
            for (String className : classNames) {
                Class.forName(className, false, MediationRevenueSubscriber.class.getClassLoader());
            }
        } catch (Throwable error) {
            return false;
        }
        return true;
    }
}
