package com.lormetix.adn.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lormetix.adn.activity.AdHostActivity;
import com.lormetix.adn.webview.FullscreenWebAd;

/** Opens a full-screen web screen in the SDK's host activity. */
public final class WebViewLauncher {
    private WebViewLauncher() {
    }

    public static void launch(Context context, FullscreenWebAd screen) {
        Intent intent = AdHostActivity.intentFor(context, screen);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
