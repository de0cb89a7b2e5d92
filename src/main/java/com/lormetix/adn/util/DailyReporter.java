package com.lormetix.adn.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Tallies today's start results (successes and failures) in the SDK's preferences. */
public final class DailyReporter {
    static final String DAY = "daily_init_day";
    static final String OK = "daily_init_ok";
    static final String FAILED = "daily_init_failed";

    private DailyReporter() {
    }

    public static synchronized void report(boolean success) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        if (!today.equals(Prefs.getString(DAY, null))) {
            Prefs.putString(DAY, today);
            Prefs.putInt(OK, 0);
            Prefs.putInt(FAILED, 0);
        }
        String key = success ? OK : FAILED;
        Prefs.putInt(key, Prefs.getInt(key, 0) + 1);
    }
}
