// Stand-in for the ironSource mediation SDK's logger (not served): prints to the Android log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    API;

    public void info(String message) {
        Log.i("IronSource", name() + ": " + message);
    }
}
