package com.lormetix.adn.response;

import android.text.TextUtils;

import com.lormetix.adn.action.IntentLauncher;

import org.json.JSONObject;

/** A campaign that promotes an app (package_name). */
public class AppAdResponse extends AdResponse {
    public AppAdResponse(JSONObject campaign) {
        super(campaign);
    }

    public String getPackageName() {
        return campaign.optString("package_name", "");
    }

    /** True when the promoted app is already on the device. */
    public boolean isInstalled() {
        String pkg = getPackageName();
        return !TextUtils.isEmpty(pkg) && IntentLauncher.isAppInstalled(pkg);
    }
}
