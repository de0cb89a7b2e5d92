package com.lormetix.adn.report;

/** A timing task: how long something of an ad took. */
public class Task2 extends PendingTask {
    public Task2(int taskId) {
        super(taskId);
    }

    public Task2 setLogEntry(AdLogEntry entry) {
        this.entry = entry;
        return this;
    }

    public Task2 setElapsed(long elapsedMillis) {
        this.elapsed = elapsedMillis;
        return this;
    }
}
