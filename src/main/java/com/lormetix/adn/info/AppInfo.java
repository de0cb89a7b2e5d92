/*
 * Collects application details for reporting. The constructor records the package, a start time, a
 * random session id and a persisted open count, then reads the version, label and target SDK from
 * the package manager. Several getters return null when ConsentGate blocks the matching key, so
 * callers must handle null.
 */
package com.lormetix.adn.info;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.util.Prefs;

import java.util.UUID;

public class AppInfo {

    public final String appKey;
    public final String channel;
    public String appName;
    public String versionName;
    public int targetSdkVersion;
    public final String packageName;
    public final int openCount;
    public final boolean debuggable;
    public final long startTime;
    public final Context context;
    public final String sessionId;

    public AppInfo(String appKey, Context context, String channel, boolean matched) {
        this.appKey = appKey;
        this.context = context;
        this.channel = channel;
        this.packageName = context.getPackageName();
        // elapsedRealtime is monotonic, so getRunningTime is not affected by wall-clock changes.
        this.startTime = SystemClock.elapsedRealtime();
        // Each construction reads the persisted count, adds 1 and writes it back, so the count
        // rises by one per AppInfo created. The first one sees 1.
        this.openCount = Prefs.getInt(AppInitialCountKey, 0) + 1;
        this.debuggable = matched;
        this.sessionId = UUID.randomUUID().toString();
        Prefs.putInt(AppInitialCountKey, openCount);
        loadPackageInfo();
    }

    private static final String AppInitialCountKey = "appInitialCount";

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        if (ConsentGate.isKeyBlocked("app_name")) return null;
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAppKey() {
        return appKey;
    }

    public Integer getOpenCount() {
        if (ConsentGate.isKeyBlocked("app_open_cnt")) return null;
        return openCount;
    }

    public Long getRunningTime() {
        if (ConsentGate.isKeyBlocked("app_running_time")) return null;
        return SystemClock.elapsedRealtime() - startTime;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Integer getTargetSdkVersion() {
        if (ConsentGate.isKeyBlocked("target_sdk_version")) return null;
        return targetSdkVersion;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public final void loadPackageInfo() {
        // Any failure is swallowed, leaving appName and versionName null and targetSdkVersion at
        // 0.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            appName = packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
            targetSdkVersion = packageInfo.applicationInfo.targetSdkVersion;
        } catch (Exception e) {
        }
    }
}
