package com.lormetix.adn.oversea_ad;

import android.app.Application;
import android.content.Context;

/** The app context of the attestation and touch-batch parts; set when the SDK starts them. */
public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }

    public static synchronized Application getApplication() {
        Context app = context == null ? null : context.getApplicationContext();
        return app instanceof Application ? (Application) app : null;
    }
}
