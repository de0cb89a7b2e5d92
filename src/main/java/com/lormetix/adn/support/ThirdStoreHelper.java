package com.lormetix.adn.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lormetix.adn.config.ConfigReader;

/** Third-party app stores: their packages (setting "tspkg", comma-separated) and store links. */
public final class ThirdStoreHelper {
    private ThirdStoreHelper() {
    }

    public static String[] getThirdStorePackages() {
        String list = ConfigReader.getString("tspkg", "");
        if (TextUtils.isEmpty(list)) {
            return new String[0];
        }
        return list.split(",");
    }

    /** The first configured store; null when none. */
    public static String getDefaultStore() {
        String[] pkgs = getThirdStorePackages();
        return pkgs.length == 0 ? null : pkgs[0].trim();
    }

    /** A market link for {@code appPackage}, opened in {@code storePackage}. */
    public static Intent buildLaunchIntent(Context context, String appPackage, String storePackage) {
        if (TextUtils.isEmpty(appPackage) || TextUtils.isEmpty(storePackage)) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        intent.setPackage(storePackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
