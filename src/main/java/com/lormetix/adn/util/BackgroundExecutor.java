package com.lormetix.adn.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The SDK's background threads: a pool for work and a scheduler for timed refreshes. */
public final class BackgroundExecutor {
    public static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "lormetix-bg");
        t.setDaemon(true);
        return t;
    });

    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "lormetix-timer");
        t.setDaemon(true);
        return t;
    });

    private BackgroundExecutor() {
    }
}
