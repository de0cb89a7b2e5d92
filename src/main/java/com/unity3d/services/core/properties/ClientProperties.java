package com.unity3d.services.core.properties;

import android.content.Context;

/** What the SDK knows of the app it runs in: the application context, set at the SDK's initialization. */
public final class ClientProperties {
    private static volatile Context applicationContext;

    private ClientProperties() {
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setApplicationContext(Context context) {
        applicationContext = context == null ? null : context.getApplicationContext();
    }
}
