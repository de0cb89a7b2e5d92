package com.lormetix.adn.track;

import com.lormetix.adn.log.Logger2;

/** Ends a request's trace: writes out the log lines it gathered. */
public final class Tracker {
    private static final Tracker INSTANCE = new Tracker();

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void flush() {
        Logger2.flush();
    }
}
