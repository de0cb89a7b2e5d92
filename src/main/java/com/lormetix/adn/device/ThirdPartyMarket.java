package com.lormetix.adn.device;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lormetix.adn.action.IntentLauncher;

import java.util.Arrays;
import java.util.List;

/** An app store other than Google Play that is installed, to open an app's page in. */
public final class ThirdPartyMarket {
    private ThirdPartyMarket() {
    }

    /** Store packages tried in order. */
    public static List<String> defaultPackages() {
        return Arrays.asList("com.sec.android.app.samsungapps", "com.huawei.appmarket", "com.xiaomi.market",
                "com.oppo.market", "com.bbk.appstore", "com.amazon.venezia");
    }

    /** A market intent for the app in the first installed store; null when none is installed. */
    public static Intent resolve(Context context, String appId, List<String> packages) {
        if (context == null || TextUtils.isEmpty(appId) || packages == null) {
            return null;
        }
        for (String pkg : packages) {
            if (IntentLauncher.isAppInstalled(pkg)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appId));
                intent.setPackage(pkg);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;
            }
        }
        return null;
    }
}
