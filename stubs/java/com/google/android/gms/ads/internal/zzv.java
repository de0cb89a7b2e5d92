package com.google.android.gms.ads.internal;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** Stand-in for Google Mobile Ads' internal service registry (not served). */
public final class zzv {
    private static final Reporter REPORTER = new Reporter();

    /** Checks the ad process's thread state; the stand-in has none to check. */
    public static void zzB() {
    }

    public static Reporter zzp() {
        return REPORTER;
    }

    public static Clock zzD() {
        return DefaultClock.getInstance();
    }

    /** Stand-in for the exception reporter: logs only. */
    public static final class Reporter {
        public Flags d() {
            return new Flags();
        }

        public void h(String where, Throwable t) {
            android.util.Log.w("Ads", where, t);
        }
    }

    /** Stand-in for the ads settings flags: both off. */
    public static final class Flags {
        public boolean zzK() {
            return false;
        }

        public boolean zzL() {
            return false;
        }
    }
}
