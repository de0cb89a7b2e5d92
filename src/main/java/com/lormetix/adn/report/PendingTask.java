package com.lormetix.adn.report;

/** A timing task queued until event reporting has started. */
public class PendingTask {
    public final int taskId;
    public AdLogEntry entry;
    public long elapsed;

    public PendingTask(int taskId) {
        this.taskId = taskId;
    }
}
