package com.applovin.impl;

import android.content.Context;

import com.lormetix.adn.install.ApkInstaller;
import com.lormetix.adn.install.PermissionChecker;
import com.lormetix.adn.report.AdLogEntry;

import java.io.File;

/**
 * The ad SDK's install task, filed under this package by the shrunk build: run later by
 * TaskExecutor when installs were not yet allowed, it installs only if they are allowed now.
 */
public final class q9 implements Runnable {
    private final Context context;
    private final File apkFile;
    private final AdLogEntry info;
    private final ApkInstaller.InstallCallback callback;

    public q9(Context context, File apkFile, AdLogEntry info, ApkInstaller.InstallCallback callback) {
        this.context = context;
        this.apkFile = apkFile;
        this.info = info;
        this.callback = callback;
    }

    @Override
    public void run() {
        ApkInstaller.installApkIfAllowed(context, apkFile, info, callback, PermissionChecker.canInstall());
    }
}
