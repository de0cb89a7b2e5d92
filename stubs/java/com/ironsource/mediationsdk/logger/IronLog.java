// Stand-in for the ironSource SDK's logger (not served here).
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API;

    public void info(String message) {
        Log.i("IronSource", message);
    }
}
