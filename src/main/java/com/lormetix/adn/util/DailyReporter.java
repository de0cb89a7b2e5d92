package com.lormetix.adn.util;

import com.lormetix.adn.event.EventDispatcher;
import com.lormetix.adn.report.EventCallback;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Reports the first start result of each day (event 6000010). */
public final class DailyReporter {
    static final String KEY = "daily_report_day";

    private DailyReporter() {
    }

    public static void report(boolean success) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(System.currentTimeMillis());
        if (today.equals(Prefs.getString(KEY, null))) {
            return;
        }
        Prefs.putString(KEY, today);
        EventDispatcher.reportWithCallback(6000010, null, new EventCallback().put("success", success ? 1 : 0));
    }
}
