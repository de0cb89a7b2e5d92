package io.bidmachine;

import android.content.SharedPreferences;

/**
 * Stand-in for a shrunk-build listener filed under the ad SDK's package: kind 1 is the measurement
 * events component's TCF preference listener, built with that component; a change is taken and
 * nothing further is done here.
 */
public final class l2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Object a;
    public final int b;

    public l2_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
    }
}
