/*
 * Handles the APK click step: it installs a cached APK when one exists and passes the archive
 * check, otherwise downloads it into the cache directory and installs it when the download
 * completes, reporting each stage. isAvailable stores the ad's APK package in packageName, which
 * perform then passes through the on_jump_apk_download hook before any report or check uses it.
 * perform returns true on every path, even when the cache directory is missing or the download
 * later fails, so the chain stops once this step runs.
 */
package com.lormetix.adn.action;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;

import com.lormetix.adn.callback.ClickCallback;
import com.lormetix.adn.download.DownloadError;
import com.lormetix.adn.download.DownloadListener;
import com.lormetix.adn.download.DownloadManager;
import com.lormetix.adn.download.DownloadRequest;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.install.ApkInstaller;
import com.lormetix.adn.install.ApkPackageChecker;
import com.lormetix.adn.install.PermissionChecker;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.report.ReportEvent;
import com.lormetix.adn.script.RemoteConfig;
import com.lormetix.adn.startup.SdkManager;
import com.lormetix.adn.stats.ReportParams;
import com.lormetix.adn.tracker.DownloadQueue;
import com.lormetix.adn.tracker.DownloadTracker;
import com.lormetix.adn.util.CacheUtils;

/**
 * Downloads the APK (reusing a cached file when present), checks it and starts the installation.
 */
class ApkDownloadAction implements ClickAction {

    private String packageName;

    public ApkDownloadAction() {
    }

    @Override
    public boolean perform(ClickContext context, ClickCallback cb) {
        // 0x800 marks that this step ran; 0x1000 is added only after a successful install.
        context.flags |= 0x800;
        EventDispatcher.report(6001800, context.tracking);
        this.packageName = RemoteConfig.getString(
                "on_jump_apk_download", packageName, context.target);

        final String clickUrl = context.target.getClickUrl();
        // Keyed by the click URL, or by the ad id when that is empty, so later clicks on the same
        // ad look up the same cache file.
        String fileKey = TextUtils.isEmpty(clickUrl)
                ? context.target.getAdId() : clickUrl;

        File cacheDir = CacheUtils.getCacheDir();
        // With no cache directory, 6001803 is reported with code 2 and true still ends the chain.
        if (cacheDir == null) {
            EventDispatcher.reportQueuedWithCallback(6001803, context.tracking,
                    2, new ReportParams().setPackageName(packageName));
            return true;
        }

        final String resolvedPackageName = packageName;
        String fileName = com.mbridge.msdk.advanced.manager.e_2.h(fileKey, ".apk");
        File downloadFile = new File(cacheDir, fileName);

        // An empty file counts as absent; a cached file that fails the archive check is deleted
        // and installApk returns false, so the code falls through to a fresh download.
        if (downloadFile.exists() && downloadFile.length() > 0) {
            downloadFile.getAbsolutePath();
            downloadFile.length();
            if (installApk(context, downloadFile, clickUrl, true)) {
                return true;
            }
        }

        DownloadRequest request = new DownloadRequest.Builder()
                .setUrl(clickUrl)
                .setDirectory(cacheDir)
                .setFileName(fileName)
                .setSilent(true)
                .setNotify(false)
                .setResumable(false)
                .setPackageName(resolvedPackageName)
                .setLogEntry(context.tracking).build();

        DownloadManager.getInstance().start(request, new DownloadListener() {
            @Override
            public void onError(DownloadError error) {
                // A null error is reported with code 2.
                int errno = error != null ? error.getCode() : 2;
                EventDispatcher.reportQueuedWithCallback(6001803,
                        context.tracking, errno,
                        new ReportParams().setPackageName(packageName));
            }

            @Override
            public void onComplete(File file, long expectedTime) {
                file.getName();
                file.length();
                EventDispatcher.report(6001802, context.tracking);
                installApk(context, file, clickUrl, false);
            }

            @Override
            public void onCancel() {
            }
        });

        return true;
    }

    @Override
    public boolean isAvailable(ClickContext context) {
        // Requires an APK ad of type 2 with a non-empty APK package; the package is kept in the
        // field for perform.
        int adType = context.target.getAdType();
        packageName = context.target.getApkPackage();
        boolean available = context.target.isApkAd()
                && adType == 2
                && !TextUtils.isEmpty(packageName);
        context.target.getAdId();
        return available;
    }

    @Override
    public int getType() {
        return 6;
    }

    /**
     * Returns false only when the archive check fails, after deleting the file; fromCache is sent
     * as 1 or 0 with that failure and as 1 or 2 with start event 6001801.
     */
    private boolean installApk(ClickContext context, File file, String clickUrl, boolean fromCache) {
        file.getName();
        Context appCtx = SdkManager.getInstance().getAppContext();
        int fileErrorCode = ApkPackageChecker.checkArchive(appCtx, file, packageName);
        if (fileErrorCode != 0) {
            file.delete();
            EventDispatcher.sendEvent(6001804,
                    context.tracking, fromCache ? 1 : 0, fileErrorCode,
                    new ReportParams().setPackageName(packageName));
            return false;
        }

        file.getName();
        EventDispatcher.reportQueued(6001801, context.tracking, fromCache ? 1 : 2);
        final AdLogEntry logEntry = context.tracking;
        // With no app context the install cannot start; 6001808 is sent with code 2 and true is
        // returned, so a cached file is not downloaded again.
        if (appCtx == null) {
            EventDispatcher.reportQueuedWithCallback(6001808, logEntry, 2,
                    new ReportParams().setPackageName(packageName));
            return true;
        }
        ApkInstaller.installApk(appCtx, file, logEntry, ok -> onInstallDone(context, clickUrl, ok));
        return true;
    }

    /**
     * On success, sets 0x1000, reports 6001807 and a type-9 6000314 event timed from the click's
     * start, then queues the click URL if it is non-empty. On failure, 6001808 with code 1 is sent
     * only when PermissionChecker.canInstall() is true.
     */
    private void onInstallDone(ClickContext ctx, String clickUrl, boolean ok) {
        if (ok) {
            ctx.flags |= 0x1000;
            EventDispatcher.report(6001807, ctx.tracking);
            ReportParams params = new ReportParams().setSourceType(ctx.sourceType);
            ReportEvent event = new ReportEvent(6000314);
            event.setLogEntry(ctx.tracking);
            event.setParams(params);
            event.setElapsed((int) (SystemClock.elapsedRealtime() - ctx.startTime));
            event.setType(9);
            event.setFlags(ctx.flags);
            EventDispatcher.dispatch(event);
            if (!TextUtils.isEmpty(clickUrl)) {
                DownloadQueue.enqueue(clickUrl,
                        new UrlResultCallback(ctx.landingUrl, ctx.tracking));
            }
        } else if (PermissionChecker.canInstall()) {
            EventDispatcher.reportQueuedWithCallback(6001808, ctx.tracking, 1,
                    new ReportParams().setPackageName(packageName));
        }
    }

    /**
     * Static entry that needs no ClickContext: reports 6001809 and hands the URL and app id to
     * DownloadTracker.
     */
    public static void startDownload(AdLogEntry tracking, String appId, String downloadUrl) {
        trackDownload(tracking, appId, downloadUrl);
    }

    private static void trackDownload(AdLogEntry tracking, String appId, String downloadUrl) {
        EventDispatcher.report(6001809, tracking);
        DownloadTracker.track(downloadUrl, appId, tracking);
    }
}
