package com.lormetix.adn.task;

import com.lormetix.adn.report.AdLogEntry;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs an ad's background work one task at a time. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(AdLogEntry entry, Runnable task) {
        executor.execute(task);
    }
}
