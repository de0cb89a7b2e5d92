package com.lormetix.adn.device;

import android.content.Context;
import android.provider.Settings;

import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.startup.SdkManager;

/** The device id (Android id) unless the server has blocked it. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceId() {
        if (ConsentGate.isKeyBlocked("device_id")) {
            return null;
        }
        Context c = SdkManager.getInstance().getAppContext();
        if (c == null) {
            return null;
        }
        return Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
