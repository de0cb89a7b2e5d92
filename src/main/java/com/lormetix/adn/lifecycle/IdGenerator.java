package com.lormetix.adn.lifecycle;

import android.net.Uri;

import com.lormetix.adn.action.IntentLauncher;

/** Whether a deeplink goes to one of the marketplace apps IntentLauncher maps by scheme. */
public final class IdGenerator {
    private IdGenerator() {
    }

    public static boolean isTaobaoUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String key = uri.getScheme() + "://" + uri.getAuthority();
        for (String scheme : IntentLauncher.TAOBAO_SCHEMES) {
            if (scheme.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
