package com.moloco.sdk.internal.gpp;

import android.content.SharedPreferences;

/**
 * Listens for SharedPreferences changes and calls the updater's b() for keys in
 * CmpPrivacySnapshot.SUPPORTED_KEYS or a null key, ignoring all other keys.
 */
public final class GppPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final d_2 updater;

    public GppPreferenceListener(d_2 updater) {
        this.updater = updater;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // A null key also triggers an update.
        if (key != null && !CmpPrivacySnapshot.SUPPORTED_KEYS.contains(key)) {
            return;
        }
        this.updater.b();
    }
}
