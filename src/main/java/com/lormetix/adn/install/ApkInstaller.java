/*
 * Starts the install of a downloaded APK by handing a FileProvider content URI to the system
 * package installer in an ACTION_VIEW intent. Invalid input reports false. When
 * PermissionChecker.canInstall is false, the work goes to TaskExecutor and true is returned at
 * once. Every other path passes its return value to notifyResult, so the callback and the caller
 * see the same outcome. installApkIfAllowed gates installApk on a flag and reports an event when
 * the flag refuses it.
 */
package com.lormetix.adn.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.lormetix.adn.action.IntentLauncher;
import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.task.TaskExecutor;
import com.applovin.impl.q9;

import java.io.File;

public abstract class ApkInstaller {

    /**
     * 安装APK
     */
    public static boolean installApk(Context context, File apkFile, AdLogEntry info, InstallCallback callback) {
        // A null context or file, a missing file, and a zero-length file all count as failure.
        if (context == null || apkFile == null || !apkFile.exists() || apkFile.length() == 0) {
            if (apkFile != null) {
                apkFile.getAbsolutePath();
            }
            notifyResult(callback, false);
            return false;
        }

        apkFile.getName();
        if (!PermissionChecker.canInstall()) {
            // On this path the callback is not called here, and true only means the work was
            // handed to TaskExecutor.
            TaskExecutor.getInstance().execute(info, new q9(context, apkFile, info, callback));
            return true;
        }

        Uri uri;
        try {
            // The authority must match a FileProvider declared as packageName +
            // ".lormetix.fileprovider". Any failure here, such as a file outside its paths, reports
            // false.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".lormetix.fileprovider", apkFile);
        } catch (Throwable ignored) {
            notifyResult(callback, false);
            return false;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is needed because the context may not be an Activity, and the read grant lets
        // the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        boolean launched = IntentLauncher.startActivity2(context, intent);

        notifyResult(callback, launched);
        return launched;

    }

    public static void installApkIfAllowed(Context context, File apkFile, AdLogEntry info, InstallCallback callback, boolean step) {
        if (step) {
            installApk(context, apkFile, info, callback);
        } else {
            // When step is false, event 6001806 is reported with info and the callback gets false;
            // nothing is installed.
            EventDispatcher.report(6001806, info);
            notifyResult(callback, false);
        }
    }

    /**
     * A null callback is ignored.
     */
    public static void notifyResult(InstallCallback callback, boolean result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public interface InstallCallback {

        void onResult(boolean installLaunched);

    }
}
