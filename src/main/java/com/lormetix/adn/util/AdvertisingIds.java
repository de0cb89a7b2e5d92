package com.lormetix.adn.util;

import android.content.Context;

import com.lormetix.adn.consent.ConsentGate;

import java.lang.reflect.Method;

/**
 * The Google advertising id, read in the background when device info is refreshed. Google's ads
 * identifier library is looked up at run time; without it (or with tracking limited) the id is
 * empty.
 */
public final class AdvertisingIds {
    private static volatile String gaid = "";

    private AdvertisingIds() {
    }

    public static String getGaid() {
        return gaid;
    }

    public static void loadAdvertisingId(final Context context) {
        if (ConsentGate.isKeyBlocked("gaid")) {
            return;
        }
        if (context == null) {
            return;
        }
        BackgroundExecutor.executor.execute(() -> {
            try {
                Class<?> client = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
                Object info = client.getMethod("getAdvertisingIdInfo", Context.class).invoke(null, context);
                Method limited = info.getClass().getMethod("isLimitAdTrackingEnabled");
                if (!Boolean.TRUE.equals(limited.invoke(info))) {
                    Object id = info.getClass().getMethod("getId").invoke(info);
                    gaid = id == null ? "" : id.toString();
                }
            } catch (Throwable ignored) {
                // library missing or Play services not available
            }
        });
    }
}
