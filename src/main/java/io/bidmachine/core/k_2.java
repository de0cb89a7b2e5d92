package io.bidmachine.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's background thread: l posts a task to it. */
public final class k_2 {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "BidMachine background");
        thread.setDaemon(true);
        return thread;
    });

    private k_2() {
    }

    public static void l(Runnable task) {
        BACKGROUND.execute(task);
    }
}
