package com.lormetix.adn.tracker;

import android.text.TextUtils;

import com.lormetix.adn.report.AdLogEntry;
import com.lormetix.adn.util.WebResourceFilter;

/** Tells the tracker URL of an installed app's download that it happened. */
public final class DownloadTracker {
    private DownloadTracker() {
    }

    public static void track(String downloadUrl, String appId, AdLogEntry entry) {
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        WebResourceFilter.requestUrl(downloadUrl, true);
    }
}
