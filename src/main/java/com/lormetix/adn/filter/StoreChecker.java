/*
 * Detects once per process whether the Play Store and any third-party app store are installed, and
 * records each as a status code. refreshAsync runs initOnce on a background thread. initOnce
 * claims the initialized flag, gets the package manager from the SDK's app context and calls
 * checkStores, which consults remote config and consent before calling checkPackage or
 * checkThirdStores. When assist is enabled, an installed store is downgraded to not installed
 * unless a matching intent resolves to an activity.
 */
package com.lormetix.adn.filter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.util.BackgroundExecutor;
import com.lormetix.adn.action.IntentLauncher;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.config2.ConfigDefaults;
import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.support.ThirdStoreHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class StoreChecker {
    /**
     * Static cache for the asst config value, filled on the first isAssistEnabled call and shared
     * by every instance.
     */
    public static Boolean assistEnabledCache;
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Both statuses start at 1 and are written on the background thread; volatile makes the writes
     * visible to readers on other threads.
     */
    public volatile int playStoreStatus = 1;
    public volatile int thirdStoreStatus = 1;

    /**
     * Returns the shared StoreChecker instance.
     */
    public static StoreChecker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Status values: 3 installed, 2 not installed, 0 check failed, 1 not checked.
     */
    public int getPlayStoreStatus() {
        return playStoreStatus;
    }

    public int getThirdStoreStatus() {
        return thirdStoreStatus;
    }

    public void refreshAsync() {
        BackgroundExecutor.executor.execute(() -> {
            initOnce();
        });
    }

    public final void initOnce() {
        // The flag is claimed before any work, so a missing context, a null package manager or a
        // failing check leaves the statuses as they are, and later calls do not retry.
        if (!initialized.compareAndSet(false, true)) return;

        Context context = SdkManager.getInstance().getAppContext();
        PackageManager packageManager;
        try {
            packageManager = context != null ? context.getPackageManager() : null;
        } catch (Throwable ignored) {
            return;
        }

        if (packageManager == null) return;

        try {
            checkStores(packageManager, context);
        } catch (Throwable ignored) {
        }
    }

    public abstract static class InstanceHolder {
        public static final StoreChecker INSTANCE = new StoreChecker();
    }

    /**
     * Checks the Play Store and third-party stores when enabled by config.
     */
    public final void checkStores(PackageManager pm, Context context) {
        int playConfig = ConfigReader.getIntWithExperiment(
                "gpisa",
                ConfigDefaults.PLAY_STORE_DEFAULT,
                null, null
        );

        // Checked only when the config value is 1 and ConsentGate.isKeyBlocked returns false for
        // the key. Otherwise the status stays 1.
        if (playConfig == 1 && !ConsentGate.isKeyBlocked("gp_installed")) {
            playStoreStatus = checkPackage(pm, "com.android.vending");
            // For an installed store with assist enabled, a Play Store web URL must resolve to a
            // default activity; otherwise the status drops from 3 to 2.
            if (playStoreStatus == 3 && isAssistEnabled()) {
                Intent intent = IntentLauncher.buildIntentSafe(context, "https://play.google.com/store/apps/");
                if (intent == null || pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                    playStoreStatus = 2;
                }
            }
        }

        int thirdStoreConfig = ConfigReader.getIntWithExperiment(
                "tsisa",
                ConfigDefaults.THIRD_STORE_DEFAULT,
                null, null
        );

        if (thirdStoreConfig == 1 && !ConsentGate.isKeyBlocked("third_store_installed")) {
            thirdStoreStatus = checkThirdStores(pm);
            if (thirdStoreStatus == 3 && isAssistEnabled()) {
                // context is non-null here, because initOnce returns when the package manager is
                // null, and it is obtained only from a non-null context.
                Intent intent = ThirdStoreHelper.buildLaunchIntent(context, context.getPackageName(), ThirdStoreHelper.getDefaultStore());
                if (intent == null || pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) == null) {
                    thirdStoreStatus = 2;
                }
            }
        }
    }

    /**
     * Checks if a single package is installed.
     */
    public final int checkPackage(PackageManager pm, String pkg) {
        try {
            // Flags 0 asks only whether the package exists. NameNotFoundException means absent
            // (2), and any other failure means the check failed (0).
            pm.getPackageInfo(pkg, 0);
            return 3;
        } catch (PackageManager.NameNotFoundException e) {
            return 2;
        } catch (Throwable t) {
            return 0;
        }
    }

    public final boolean isAssistEnabled() {
        // After the first read, the cached result is returned even if the asst config later
        // changes.
        if (assistEnabledCache != null) return assistEnabledCache;

        int val = ConfigReader.getIntWithExperiment(
                "asst",
                ConfigDefaults.ASSIST_DEFAULT,
                null, null
        );

        assistEnabledCache = (val == 1);
        return assistEnabledCache;
    }

    /**
     * Check third-party store status:
     * - 3: if any store is installed
     * - 2: if none is installed and at least one is absent
     * - 0: if none is installed or absent and a check failed
     * - 1: if no store was checked
     */
    public final int checkThirdStores(PackageManager pm) {
        String[] pkgs = ThirdStoreHelper.getThirdStorePackages();
        if (pkgs == null || pkgs.length == 0) return 1;

        boolean hasError = false;
        boolean anyAbsent = false;

        // Empty names are skipped. For example, results of error then absent give 2, a lone error
        // gives 0, only empty names give 1, and the first installed store returns 3 at once
        // without checking the rest.
        for (String pkg : pkgs) {
            if (TextUtils.isEmpty(pkg)) continue;

            int result = checkPackage(pm, pkg);
            if (result == 3) return 3;
            if (result == 2) anyAbsent = true;
            else if (result == 0) hasError = true;
        }

        if (anyAbsent) return 2;
        if (hasError) return 0;
        return 1;
    }
}
